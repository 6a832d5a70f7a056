// Stand-in for Essentials' UserDoesNotExistException.
package com.earth2me.essentials.api;

public class UserDoesNotExistException extends Exception {}
