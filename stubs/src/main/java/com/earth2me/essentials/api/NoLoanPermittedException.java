// Stand-in for Essentials' exception for a balance going below zero.
package com.earth2me.essentials.api;

public class NoLoanPermittedException extends Exception {
	public NoLoanPermittedException() { super("Loan was not permitted"); }
}
