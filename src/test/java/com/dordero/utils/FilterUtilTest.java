/*
 * Checks that FilterUtil.filter keeps, in their original order, the items containing the keyword
 * anywhere without regard to case, for both a fixed-size list and an ArrayList.
 */
package com.dordero.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterUtilTest
{
	private static final List<String> ITEMS = Arrays.asList("Apple", "grape", "Banana");

	@Test
	public void filtersByKeywordIgnoringCase()
	{
		assertEquals(Arrays.asList("Apple", "grape"), FilterUtil.filter(ITEMS, "aP"));
		assertEquals(Arrays.asList("Banana"), FilterUtil.filter(new ArrayList<>(ITEMS), "NAN"));
	}

	@Test
	public void emptyKeywordKeepsEveryItem()
	{
		// An empty keyword is contained in every string, so nothing is dropped.
		assertEquals(ITEMS, FilterUtil.filter(ITEMS, ""));
		assertEquals(ITEMS, FilterUtil.filter(new ArrayList<>(ITEMS), ""));
	}
}
