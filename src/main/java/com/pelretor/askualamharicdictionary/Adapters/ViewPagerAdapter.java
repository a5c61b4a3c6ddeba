/*
 * Declares an empty adapter type that has no members or behaviour.
 */
package com.pelretor.askualamharicdictionary.Adapters;

public class ViewPagerAdapter{
}
