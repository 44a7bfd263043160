/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.garrizo.companyname.util.constants;

public class StingCheckUtil {
}
