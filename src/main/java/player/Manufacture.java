/*
 * Declares a public class Manufacture with no fields or methods.
 */
package player;

public class Manufacture {
}
