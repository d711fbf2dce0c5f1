/*
 * Checked exception with no fields, message or constructors of its own.
 */
package com.selvivex.hagelapp.util;

public class ValidationException extends Exception {
}
