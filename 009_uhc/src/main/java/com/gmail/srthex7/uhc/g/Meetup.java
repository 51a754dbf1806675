/*
 * Declares an empty class with no fields or methods.
 */
package com.gmail.srthex7.uhc.g;

public class Meetup {

}
