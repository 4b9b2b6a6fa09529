/*
 * Declares the two team colours, blue and red.
 */
package enums;

public enum Team {
	BLUE,
	RED;
}
