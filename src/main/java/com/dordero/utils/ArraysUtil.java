/*
 * Sorts strings case-insensitively and integers numerically, ascending or descending, for arrays,
 * ArrayLists and Lists. Array overloads copy the input into a working list, sort it and copy it
 * back into a new array of the same length, so the input array is left as it was. List and
 * ArrayList overloads sort the caller's list in place, then return a new ArrayList holding the
 * sorted elements. Descending string results come from an ascending sort followed by
 * Collections.reverse; descending integer results come from a final sort with
 * Collections.reverseOrder.
 */
package com.dordero.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ArraysUtil
{
	/*Sort String[] A-Z*/
	public static String[] sortByA_Z(String[] sSortError)
	{
		// The result has the input's length and the working list is filled from every input
		// element, so the copy-back loop fills each slot; an empty array gives an empty array.
		String[] sSort = new String[sSortError.length];
		AscArrayComparator aComparator = new AscArrayComparator();
		List<String> vComparable = new ArrayList<>();
		for (String string : sSortError)
			vComparable.add(string);
		// Lowercasing with the default locale makes "B" sort after "a". Collections.sort is
		// stable, so strings equal ignoring case, such as "A" and "a", keep their input order. A
		// null element makes toLowerCase throw NullPointerException.
		Collections.sort(vComparable, aComparator);
		for (int i = 0; i < vComparable.size(); i++)
			sSort[i] = vComparable.get(i);
		return sSort;
	}
	
	/*Sort ArrayList<String> A-Z*/
	public static ArrayList<String> sortByA_Z(ArrayList<String> sortError)
	{
		ArrayList<String> sort = new ArrayList<>();
		// This sorts the argument itself, so the caller sees its list reordered; the returned list
		// is a separate ArrayList with the same elements.
		Collections.sort(sortError, new AscArrayListComparator());
		sort.addAll(sortError); 
		return sort;
	}

	/*Sort List<String> A-Z*/
	public static List<String> sortByA_Z(List<String> sortError)
	{
		List<String> sort = new ArrayList<>();
		// Overloads resolve at compile time, so this one runs only when the argument's static type
		// is List rather than ArrayList.
		Collections.sort(sortError, new AscListComparator());
		sort.addAll(sortError);
		return sort;
	}

	/*Sort int[] 0-9*/
	public static int[] sortBy0_9(int[] sSortError)
	{
		int[] sSort = new int[sSortError.length];
		AscIntegerArrayComparator aComparator = new AscIntegerArrayComparator();
		List<Integer> vComparable = new ArrayList<>();
		// Each int is boxed to Integer for the comparator and unboxed again when copied into the
		// result array.
		for (int i : sSortError)
			vComparable.add(i);
		Collections.sort(vComparable, aComparator);
		for (int i = 0; i < vComparable.size(); i++)
			sSort[i] = vComparable.get(i);
		return sSort;
	}
	
	/*Sort ArrayList<Integer> 0-9*/
	public static ArrayList<Integer> sortBy0_9(ArrayList<Integer> sortError)
	{
		ArrayList<Integer> sort = new ArrayList<>();
		// A null element makes compareTo throw NullPointerException while sorting.
		Collections.sort(sortError, new AscIntegerArrayListComparator());
		sort.addAll(sortError);
		return sort;
	}
	
	/*Sort List<Integer> 0-9*/
	public static List<Integer> sortBy0_9(List<Integer> sortError)
	{
		List<Integer> sort = new ArrayList<>();
		Collections.sort(sortError, new AscIntegerListComparator());
		sort.addAll(sortError);
		return sort;
	}
	
	
	/*Sort String[] Z-A*/
	public static String[] sortByZ_A(String[] sSortError)
	{
		String[] sSort = new String[sSortError.length];
		DescArrayComparator dComparator = new DescArrayComparator();
		List<String> vComparable = new ArrayList<>();
		for (String ssort : sSortError)
			vComparable.add(ssort);
		// DescArrayComparator orders ascending, so the reverse below is what yields Z-A.
		Collections.sort(vComparable, dComparator);
		// Example: ["b","A","a"] sorts to ["A","a","b"] and reverses to ["b","a","A"], so strings
		// equal ignoring case end up in reverse input order.
		Collections.reverse(vComparable);
		for (int i = 0; i < vComparable.size(); i++)
			sSort[i] = vComparable.get(i);
		return sSort;
	}
	
	/*Sort ArrayList<String> Z-A*/
	public static ArrayList<String> sortByZ_A(ArrayList<String> sortError)
	{
		ArrayList<String> sort = new ArrayList<>();
		Collections.sort(sortError, new DescArrayListComparator());
		// As in the ascending overloads, this reorders the caller's list, and the returned list is
		// a copy.
		Collections.reverse(sortError);
		sort.addAll(sortError);
		return sort;
	}

	/*Sort List<String> Z-A*/
	public static List<String> sortByZ_A(List<String> sortError)
	{
		List<String> sort = new ArrayList<>();
		Collections.sort(sortError, new DescListComparator());
		Collections.reverse(sortError);
		sort.addAll(sortError);
		return sort;
	}
	
	/*Sort int[] 9-0*/
	public static int[] sortBy9_0(int[] sSortError)
	{
		int[] sSort = new int[sSortError.length];
		DescIntegerArrayComparator dComparator = new DescIntegerArrayComparator();
		List<Integer> vComparable = new ArrayList<>();
		for (int i : sSortError)
			vComparable.add(i);
		// DescIntegerArrayComparator orders ascending, so this sort leaves [3,1,2] as [1,2,3].
		Collections.sort(vComparable, dComparator);
		// Only this sort decides the final order: reverseOrder gives descending natural order, so
		// [1,2,3] becomes [3,2,1].
		Collections.sort(vComparable, Collections.reverseOrder());
		for (int i = 0; i < vComparable.size(); i++)
			sSort[i] = vComparable.get(i);
		return sSort;
	}
	
	/*Sort ArrayList<Integer> 9-0*/
	public static ArrayList<Integer> sortBy9_0(ArrayList<Integer> sortError)
	{
		ArrayList<Integer> sort = new ArrayList<>();
		Collections.sort(sortError, new DescIntegerArrayListComparator());
		// The caller's list ends up in descending order too, because both sorts act on it
		// directly.
		Collections.sort(sortError, Collections.reverseOrder());
		sort.addAll(sortError);
		return sort;
	}

	
	/*Sort List<Integer> 9-0*/
	public static List<Integer> sortBy9_0(List<Integer> sortError)
	{
		List<Integer> sort = new ArrayList<>();
		Collections.sort(sortError, new DescIntegerListComparator());
		Collections.sort(sortError, Collections.reverseOrder());
		sort.addAll(sortError);
		return sort;
	}
	
	//Comparator A-Z for String[]
	static class AscArrayComparator implements Comparator<String>
	{
		@Override
		public int compare(String c0, String c1)
		{
			return c0.toLowerCase().compareTo(c1.toLowerCase());
		}
	}

	//Comparator A-Z for List<String>
	static class AscListComparator implements Comparator<String>
	{
		@Override
		public int compare(String c0, String c1)
		{
			return c0.toLowerCase().compareTo(c1.toLowerCase());
		}
	}
	
	//Comparator A-Z for ArrayList<String>
	static class AscArrayListComparator implements Comparator<String>
	{
		@Override
		public int compare(String c0, String c1)
		{
			return c0.toLowerCase().compareTo(c1.toLowerCase());
		}
	}
	
	//Comparator Z-A for String[]
	static class DescArrayComparator implements Comparator<String>
	{
		@Override
		public int compare(String c0, String c1)
		{
			// Orders ascending, like the A-Z comparators; sortByZ_A reverses the sorted list
			// afterwards to get Z-A.
			return c0.toLowerCase().compareTo(c1.toLowerCase());
		}
	}
	
	//Comparator Z-A for List<String>
	static class DescListComparator implements Comparator<String>
	{
		@Override
		public int compare(String c0, String c1)
		{
			return c0.toLowerCase().compareTo(c1.toLowerCase());
		}
	}

	//Comparator Z-A for ArrayList<String>
	static class DescArrayListComparator implements Comparator<String>
	{
		@Override
		public int compare(String c0, String c1)
		{
			return c0.toLowerCase().compareTo(c1.toLowerCase());
		}
	}
	
	//Comparator 0-9 for int[]
	static class AscIntegerArrayComparator implements Comparator<Integer>
	{
		@Override
		public int compare(Integer c0, Integer c1)
		{
			return c0.compareTo(c1);
		}
	}
	
	//Comparator 0-9 for ArrayList<Integer>
	static class AscIntegerArrayListComparator implements Comparator<Integer>
	{
		@Override
		public int compare(Integer c0, Integer c1)
		{
			return c0.compareTo(c1);
		}
	}

	//Comparator 0-9 for List<Integer>
	static class AscIntegerListComparator implements Comparator<Integer>
	{
		@Override
		public int compare(Integer c0, Integer c1)
		{
			return c0.compareTo(c1);
		}
	}

	//Comparator 9-0 for int[]
	static class DescIntegerArrayComparator implements Comparator<Integer>
	{
		@Override
		public int compare(Integer c0, Integer c1)
		{
			// Orders ascending; sortBy9_0 sorts again with Collections.reverseOrder to get
			// descending order.
			return c0.compareTo(c1);
		}
	}
	
	//Comparator 9-0 for ArrayList<Integer>
	static class DescIntegerArrayListComparator implements Comparator<Integer>
	{
		@Override
		public int compare(Integer c0, Integer c1)
		{
			return c0.compareTo(c1);
		}
	}

	//Comparator 9-0 for List<Integer>
	static class DescIntegerListComparator implements Comparator<Integer>
	{
		@Override
		public int compare(Integer c0, Integer c1)
		{
			return c0.compareTo(c1);
		}
	}

}
