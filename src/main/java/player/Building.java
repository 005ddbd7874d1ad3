/*
 * Declares a public class Building with no fields or methods.
 */
package player;

public class Building {
}
