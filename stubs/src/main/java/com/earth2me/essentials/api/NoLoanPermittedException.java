// Stand-in for Essentials' NoLoanPermittedException.
package com.earth2me.essentials.api;

public class NoLoanPermittedException extends Exception {}
