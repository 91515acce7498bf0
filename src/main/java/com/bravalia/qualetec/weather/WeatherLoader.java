/*
 * Class with no members. WeatherActivity creates one and checks only that it is non-null before
 * fetching.
 */
package com.bravalia.qualetec.weather;

public class WeatherLoader {
}
