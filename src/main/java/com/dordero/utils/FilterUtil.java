package com.dordero.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>FilterUtil</h1>
 * This class was created to search for items in the List or into a ArrayList or to restore back all items if keyword equals "" 
 * 
 * */
public class FilterUtil
{
	/**
	 * This method was created to filter list of items by keyword value description
	 * @param orig as List<String>.
	 * @param keyword as a String is the keyword we are searching for.
	 * @return result as List<String> after search for it.
	 * */
	public static List<String> filter(List<String> orig, String keyword)
	{
		// Case-insensitive substring match that keeps the original order. The result is always a
		// new list, and orig is never changed.
		List<String> result = new ArrayList<>();
		// A null keyword throws NullPointerException here, before the empty check; a null item
		// throws in the loop below.
		keyword = keyword.toLowerCase();
		// An empty keyword returns a copy of every item.
		if(keyword.equals("") || TextUtils.isEmpty(keyword))
		{
			result.clear();
			result.addAll(orig);
			return result;
		}
		for(int i = 0; i < orig.size(); i++)
		{
			if(orig.get(i).toLowerCase().contains(keyword))
				result.add(orig.get(i));
		}
		return result;
	}
	
	/**
	 * This method was created to filter ArrayList of items by keyword value description
	 * @param orig as ArrayList<String>.
	 * @param keyword as a String is the keyword we are searching for.
	 * @return result as ArrayList<String> after search for it.
	 * */
	public static ArrayList<String> filter(ArrayList<String> orig, String keyword)
	{
		// Same rules as the List overload: a new list in original order, and an empty keyword
		// copies everything.
		ArrayList<String> result = new ArrayList<>();
		keyword = keyword.toLowerCase();
		if(keyword.equals("") || TextUtils.isEmpty(keyword))
		{
			result.clear();
			result.addAll(orig);
			return result;
		}
		for(int i = 0; i < orig.size(); i++)
		{
			if(orig.get(i).toLowerCase().contains(keyword))
				result.add(orig.get(i));
		}
		return result;
	}
	
}
