/*
 * Checked exception that adds no fields, message or constructors to Exception.
 */
package com.selvivex.hagelapp.util;

public class NetworkUnavailableException extends Exception {
}
