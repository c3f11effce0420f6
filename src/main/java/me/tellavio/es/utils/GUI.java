/*
 * Declares an empty class with no fields or methods.
 */
package me.tellavio.es.utils;

public class GUI {
	
}
