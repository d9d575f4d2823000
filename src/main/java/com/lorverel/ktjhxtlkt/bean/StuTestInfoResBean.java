/*
 * Declares an empty class; instances hold no state and expose no members.
 */
package com.lorverel.ktjhxtlkt.bean;

public class StuTestInfoResBean {}
