/*
 * SQLite helper over favourite.sqlite, shipped as an asset, whose fav table holds id, position1
 * (category), position2 (page index) and the joke text. The detail screen inserts, checks and
 * deletes rows by the (position1, position2) pair. The three list readers each run a separate
 * full-table query without ORDER BY, one column at a time.
 */
package com.torvivan.marathijokes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

class FavoriteDatabase extends SQLiteAssetHelper{
    public FavoriteDatabase(Context context) {
        super(context, "favourite.sqlite",null,1);
    }
    //Insert into favourite database
    public void insertFavorite(int id,int position1,int position2,String name) {
        SQLiteDatabase sqLiteDatabase= getReadableDatabase();
        String query="INSERT INTO fav(id,position1,position2,name) VALUES (?,?,?,?)";
        // The values are bound as parameters, so quotes in the joke text need no escaping.
        sqLiteDatabase.execSQL(query, new Object[]{id, position1, position2, name});
    }
    //Check if selected page exists in the database
    public int checkFavorite(int position1,int position2){
        int not_favorite=0;//false
        int favorite=1;//true
        String query="SELECT * FROM fav where position1="+position1+" and position2="+position2;
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(query,null);
        // moveToFirst is true if at least one row matches; duplicate rows give the same result as
        // one.
        boolean found=cursor.moveToFirst();
        cursor.close();
        // The result is 0 when a row matches and 1 when none does; for example, with a row (3, 2),
        // checkFavorite(3, 2) returns 0.
        if (found){
            return not_favorite;
        } else {
            return favorite;
        }

    }
    //Fetch the names of the pages from the database
    public ArrayList<String> getFavoriteNames() {
        ArrayList<String> listNames = new ArrayList<String>();
        String selectQuery = "SELECT name FROM fav";
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery,null);

        // On an empty table the loop is skipped and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                listNames.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return listNames;
    }
    //Fetch column values position1 for the database entries
    public ArrayList<Integer> getPositions1(){
        ArrayList<Integer> listIds=new ArrayList<Integer>();
        String selectQuery="SELECT position1 FROM fav";
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,null);
        if (cursor.moveToFirst()){
            do {
                listIds.add(cursor.getInt(0));

            }while (cursor.moveToNext());
        }
        cursor.close();
        return listIds;
    }
    //Fetch column values position2 for the database entries
    public ArrayList<Integer> getPositions2(){
        ArrayList<Integer> listIds=new ArrayList<Integer>();
        String selectQuery="SELECT position2 FROM fav";
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,null);
        if (cursor.moveToFirst()){
            do {
                listIds.add(cursor.getInt(0));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return listIds;

    }
    //Delete a particular entry from database(when a page is marked unfavorite)
    public void deleteFavorite(int position1,int position2) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String query = "DELETE FROM fav WHERE position1="+position1+" and position2="+position2;
        sqLiteDatabase.execSQL(query);
    }
}
