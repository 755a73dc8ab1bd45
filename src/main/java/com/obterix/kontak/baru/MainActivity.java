/*
 * Lists every stored contact in a RecyclerView and adds new contacts through a dialog built from
 * the popup binding. onCreate wires the list and the Tambah button. Save writes the row, then
 * tampilkan rebuilds the list from a fresh read so it matches the table, and only then closes the
 * dialog. One DBAdapter instance is shared by the activity and by each RVAdapter it creates, so
 * writes made from either side go through the same object.
 */
package com.obterix.kontak.baru;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.obterix.kontak.baru.adapter.DBAdapter;
import com.obterix.kontak.baru.adapter.RVAdapter;
import com.obterix.kontak.baru.databinding.PopupTambahKontakBinding;
import com.obterix.kontak.baru.model.ContakModel;

/**
 * Shows the kontak table in a list, and adds a contact through the popup that RVAdapter uses for edit.
 */
public class MainActivity extends Activity {
    /**
     * Created once in onCreate and handed to every RVAdapter, so edit and delete from the list use
     * this same instance.
     */
    private DBAdapter dbAdapter;
    private RecyclerView rvKontak;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dbAdapter = new DBAdapter(this);
        rvKontak = findViewById(R.id.rv_kontak);
        // RecyclerView lays out no rows without a layout manager, so it is set before the first
        // adapter.
        rvKontak.setLayoutManager(new LinearLayoutManager(this));
        // Runs before any click, so rows already stored appear as soon as the activity opens.
        tampilkan();
        findViewById(R.id.btn_tambah).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadmodal();
            }
        });
    }

    /**
     * Shows the table as read now. RVAdapter is passed this Activity, which it needs for the call
     * permission.
     */
    private void tampilkan() {
        // Builds a new adapter from a new getkontak read instead of updating the old one, so each
        // call shows exactly what the table holds at that moment.
        rvKontak.setAdapter(new RVAdapter(this, dbAdapter.getkontak(), dbAdapter));
    }

    private void loadmodal() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses a null component; bind checks the inflated root's tag and throws on a mismatch.
        final PopupTambahKontakBinding popupBinding = PopupTambahKontakBinding.inflate(LayoutInflater.from(this), null);
        dialog.setContentView(popupBinding.getRoot());
        // A transparent window background lets the popup layout's own background show in place of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContakModel kontak = new ContakModel();
                kontak.setNamaKontak(popupBinding.tienama.getText().toString());
                kontak.setNomor(popupBinding.tienomor.getText().toString());
                // The write comes before tampilkan so that the re-read already includes the new
                // row. With the order swapped, the list would miss it until the next refresh.
                dbAdapter.tambahKontak(kontak);
                tampilkan();
                dialog.dismiss();
            }
        });
        popupBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog: nothing is written and the list is not rebuilt.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
