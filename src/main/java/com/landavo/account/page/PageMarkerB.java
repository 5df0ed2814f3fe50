/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package com.landavo.account.page;

public abstract class PageMarkerB {
}
