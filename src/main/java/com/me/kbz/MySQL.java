package com.me.kbz;

public class MySQL {
	public void updateData(int id, String name, String value) {}
}
