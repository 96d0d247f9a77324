/*
 * Holds a main method with an empty body, so running it does nothing.
 */
package de.sysavio.aio.boot;

public class Boot {

	public static void main(String[] args) {
	}
}
