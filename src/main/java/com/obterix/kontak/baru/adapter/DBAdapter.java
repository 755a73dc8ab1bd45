/*
 * Stores contacts in the kontak table of the kontak.db SQLite database, opened through
 * SQLiteAssetHelper at version 1. Adding writes one row from a ContakModel. Edit and delete change
 * a row by id_kontak and then return the full list that getkontak reads again, so a caller can
 * replace what it shows in one step. Each read maps the columns nama_kontak, nomor_telpon and
 * id_kontak onto new ContakModel objects.
 */
package com.obterix.kontak.baru.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obterix.kontak.baru.model.ContakModel;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter extends SQLiteAssetHelper {


    public DBAdapter(Context context){
        super(context, "kontak.db", null, 1);
    }


    public void tambahKontak(ContakModel kontak){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("nama_kontak", kontak.getNamaKontak());
        cv.put("nomor_telpon", kontak.getNomor());
        // insertOrThrow throws an SQLException when the insert fails, rather than returning -1.
        db.insertOrThrow("kontak", "", cv);
    }

    public List<ContakModel> getkontak(){
        List<ContakModel> contaks = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sql = "select * from kontak";
        Cursor cursor = db.rawQuery(sql, null);
        // When there is exactly one row, it is read after moveToFirst. Otherwise moveToNext starts
        // from before the first row, so zero rows leave the list empty and n rows give n models in
        // cursor order.
        if(cursor.getCount() == 1){
            cursor.moveToFirst();
            ContakModel kontak = new ContakModel();
            kontak.setNamaKontak(cursor.getString(cursor.getColumnIndex("nama_kontak")));
            kontak.setNomor(cursor.getString(cursor.getColumnIndex("nomor_telpon")));
            kontak.setId(cursor.getInt(cursor.getColumnIndex("id_kontak")));
            contaks.add(kontak);

        }else{
            while(cursor.moveToNext()){
                ContakModel kontak = new ContakModel();
                kontak.setNamaKontak(cursor.getString(cursor.getColumnIndex("nama_kontak")));
                kontak.setNomor(cursor.getString(cursor.getColumnIndex("nomor_telpon")));
                kontak.setId(cursor.getInt(cursor.getColumnIndex("id_kontak")));
                contaks.add(kontak);
            }
        }
        cursor.close();
        return contaks;
    }

    public List<ContakModel> edit(ContakModel contakModel){
        SQLiteDatabase db = getWritableDatabase();
        // Name and number are passed as bound arguments, and the row is picked by the model's id.
        String sql = "update kontak set nama_kontak = ?, nomor_telpon = ? where id_kontak = "+contakModel.getId();
        db.execSQL(sql, new Object[]{contakModel.getNamaKontak(), contakModel.getNomor()});
        // Rereads the whole table after the update, so the caller gets the current rows.
        return getkontak();
    }

    public List<ContakModel> delete(ContakModel contakModel){
        SQLiteDatabase db = getWritableDatabase();
        String sql = "delete from kontak where id_kontak = "+contakModel.getId();
        db.execSQL(sql);
        // Rereads the whole table after the delete; a deleted id is no longer in the result.
        return getkontak();
    }

}
