/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.github.BelreTec.eCommands;

public class Test {
}
