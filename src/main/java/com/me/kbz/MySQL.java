/*
 * Stores the game save in SQLite. columns() lists every column name with the current static value.
 * onCreate builds table "save" from that list and inserts row 1 with those values. updateData
 * writes one column and getData reads one back as an int.
 */
package com.me.kbz;

import java.util.LinkedHashMap;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved game: one row (id 1) of table "save" in the app's SQLite database, one INTEGER column
 * per name the game writes with updateData. The row starts with the statics' values at creation.
 */
public class MySQL extends SQLiteOpenHelper {

	public MySQL(Context context) {
		// Database version 1. onUpgrade does nothing, so changes to the schema only take effect on
		// a fresh database.
		super(context, "juji2.db", null, 1);
	}

	// 存档的每一列和它的初始值
	static LinkedHashMap<String, Integer> columns() {
		// LinkedHashMap keeps insertion order, so the table's columns follow the order of the
		// puts.
		LinkedHashMap<String, Integer> m = new LinkedHashMap<String, Integer>();
		m.put("Tmoney", GameInterface.Tmoney);
		m.put("xunZhang", GameInterface.xunZhang);
		m.put("YaoBaoNum", GameInterface.YaoBaoNum);
		m.put("hongzhaNum", GameInterface.hongzhaNum);
		m.put("man_youTong", GameInterface.man_youTong);
		m.put("chongNeng_Index", GameInterface.chongNeng_Index);
		m.put("man_pass", GameInterface.man_pass);
		m.put("man_shop", GameInterface.man_shop);
		m.put("PassTeach", GameInterface.PassTeach);
		m.put("Max_OpenRank", GameInterface.Max_OpenRank);
		m.put("jingYan", GameInterface.jingYan);
		m.put("junXianLv", GameInterface.junXianLv);
		m.put("jihuo", GameInterface.jihuo);
		m.put("DaoJuNum5", GameInterface.DaoJuNum[5]);
		for (int i = 0; i < GameInterface.GuanKaInfo.length; i++)
			for (int j = 0; j < 2; j++)
				m.put("GuanKaInfo" + i + j, GameInterface.GuanKaInfo[i][j]);
		// 枪: 第 0 级的 7 (拥有) 和 8 (强化等级); 黄金枪的拥有在第 2 级
		for (int i = 0; i < GameInterface.qiangZhi.length; i++)
			for (int j = 7; j <= 8; j++)
				m.put("qiangZhi" + i + "0" + j, GameInterface.qiangZhi[i][0][j]);
		m.put("qiangZhi527", GameInterface.qiangZhi[5][2][7]);
		return m;
	}

	public void onCreate(SQLiteDatabase db) {
		LinkedHashMap<String, Integer> m = columns();
		StringBuilder sql = new StringBuilder("CREATE TABLE save (id INTEGER PRIMARY KEY");
		ContentValues row = new ContentValues();
		row.put("id", 1);
		// The same loop adds each column to the CREATE statement and its starting value to row 1.
		for (String name : m.keySet()) {
			sql.append(", ").append(name).append(" INTEGER");
			row.put(name, m.get(name));
		}
		db.execSQL(sql.append(")").toString());
		db.insert("save", null, row);
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void updateData(int id, String name, String value) {
		ContentValues v = new ContentValues();
		v.put(name, value);
		// The value arrives as text. SQLite's INTEGER affinity stores numeric text as an integer.
		getWritableDatabase().update("save", v, "id=?", new String[] { String.valueOf(id) });
	}

	public int getData(int id, String name) {
		Cursor c = getReadableDatabase().query("save", new String[] { name }, "id=?",
				new String[] { String.valueOf(id) }, null, null, null);
		c.moveToFirst();
		// Column 0 is the only projected column, the one named.
		int v = c.getInt(0);
		c.close();
		return v;
	}
}
