package com.brilavan.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brilavan.australiannewspapers.R;
import com.brilavan.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite papers, one row each, by name: two papers that share an address stay apart.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context) {
		super(context.getApplicationContext(), "favori.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE favori (name TEXT PRIMARY KEY, url TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Stores the paper, or removes it when it is stored already. */
	public void toggleFavori(CategoryModel model) {
		SQLiteDatabase db = getWritableDatabase();
		if (db.delete("favori", "name = ?", new String[] { model.getName() }) == 0) {
			ContentValues values = new ContentValues();
			values.put("name", model.getName());
			values.put("url", model.getUrl());
			db.insert("favori", null, values);
		}
	}

	/** The stored papers, in the order they were stored. */
	public List<CategoryModel> getFavoriList() {
		List<CategoryModel> favoriList = new ArrayList<CategoryModel>();
		Cursor cursor = getReadableDatabase().query("favori", new String[] { "name", "url" }, null, null, null, null, "rowid");
		while (cursor.moveToNext()) {
			favoriList.add(new CategoryModel(R.drawable.favori_icon1, cursor.getString(0), cursor.getString(1), R.drawable.icon, ""));
		}
		cursor.close();
		return favoriList;
	}
}
