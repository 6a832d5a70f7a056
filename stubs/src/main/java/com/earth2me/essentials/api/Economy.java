// Stand-in for Essentials' economy API: balances in memory.
package com.earth2me.essentials.api;

import java.util.*;

public class Economy {
	/**
	 * Balances live only in memory; Essentials saves them to user files.
	 */
	private static final Map<String, Double> balances = new HashMap<>();

	public static double getMoney(String name) throws UserDoesNotExistException {
		if (!balances.containsKey(name)) throw new UserDoesNotExistException();
		return balances.get(name);
	}

	public static void setMoney(String name, double balance) { balances.put(name, balance); }

	public static void add(String name, double amount) throws UserDoesNotExistException, NoLoanPermittedException {
		double balance = getMoney(name) + amount;
		if (balance < 0) throw new NoLoanPermittedException();
		setMoney(name, balance);
	}
}
