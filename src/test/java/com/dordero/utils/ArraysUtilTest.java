/*
 * Checks the four sort helpers of ArraysUtil on a String array, an ArrayList and a fixed-size list
 * from Arrays.asList. Letters sort without regard to case, so "C" lands after "b". Numbers sort by
 * value, with negatives first. The array form returns a sorted result and leaves its input
 * untouched, while the asList list is itself reordered.
 */
package com.dordero.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArraysUtilTest
{
	@Test
	public void sortsStringsAToZIgnoringCase()
	{
		String[] input = {"b", "C", "a"};
		assertArrayEquals(new String[] {"a", "b", "C"}, ArraysUtil.sortByA_Z(input));
		// The array passed in keeps its order, so the sorted array returned above is a separate
		// array.
		assertArrayEquals(new String[] {"b", "C", "a"}, input);
		assertEquals(Arrays.asList("a", "b", "C"), ArraysUtil.sortByA_Z(new ArrayList<>(Arrays.asList(input))));
		List<String> list = Arrays.asList("b", "C", "a");
		assertEquals(Arrays.asList("a", "b", "C"), ArraysUtil.sortByA_Z(list));
		// The fixed-size list itself ends up sorted, so a list passed in is reordered in place.
		assertEquals(Arrays.asList("a", "b", "C"), list);
	}

	@Test
	public void sortsStringsZToAIgnoringCase()
	{
		assertArrayEquals(new String[] {"c", "B", "a"}, ArraysUtil.sortByZ_A(new String[] {"a", "B", "c"}));
		assertEquals(Arrays.asList("c", "B", "a"), ArraysUtil.sortByZ_A(new ArrayList<>(Arrays.asList("a", "B", "c"))));
		assertEquals(Arrays.asList("c", "B", "a"), ArraysUtil.sortByZ_A(Arrays.asList("a", "B", "c")));
	}

	@Test
	public void sortsIntegersUpAndDown()
	{
		// -1 comes before 2 and 3, so the order is by numeric value, with sign, not by digit text.
		assertArrayEquals(new int[] {-1, 2, 3}, ArraysUtil.sortBy0_9(new int[] {3, -1, 2}));
		assertEquals(Arrays.asList(-1, 2, 3), ArraysUtil.sortBy0_9(new ArrayList<>(Arrays.asList(3, -1, 2))));
		assertEquals(Arrays.asList(-1, 2, 3), ArraysUtil.sortBy0_9(Arrays.asList(3, -1, 2)));
		assertArrayEquals(new int[] {3, 2, -1}, ArraysUtil.sortBy9_0(new int[] {3, -1, 2}));
		assertEquals(Arrays.asList(3, 2, -1), ArraysUtil.sortBy9_0(new ArrayList<>(Arrays.asList(3, -1, 2))));
		assertEquals(Arrays.asList(3, 2, -1), ArraysUtil.sortBy9_0(Arrays.asList(3, -1, 2)));
	}
}
