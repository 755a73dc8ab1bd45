/*
 * Shows contacts in a RecyclerView, one ItemKontakBinding row per ContakModel, and wires each
 * row's buttons to the database. The edit button opens a dialog filled with the contact, and
 * saving writes the typed values through DBAdapter.edit; the delete button calls DBAdapter.delete.
 * In both cases the adapter swaps in the list the database returns and calls notifyDataSetChanged,
 * so every row is rebound. The call button dials the number when CALL_PHONE is granted and
 * otherwise requests that permission, which casts the context to Activity, so the context must be
 * one on that path.
 */
package com.obterix.kontak.baru.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.obterix.kontak.baru.databinding.ItemKontakBinding;
import com.obterix.kontak.baru.databinding.PopupTambahKontakBinding;
import com.obterix.kontak.baru.model.ContakModel;

import java.util.ArrayList;
import java.util.List;

public class RVAdapter extends RecyclerView.Adapter<RVAdapter.MyViewHolder>{
    private Context context;
    private LayoutInflater inflater;
    /**
     * The backing list is replaced after each edit or delete, not changed in place.
     */
    private List<ContakModel> contaks = new ArrayList<>();
    private DBAdapter dbAdapter;
    /**
     * Holds only the binding created most recently in onCreateViewHolder; each holder keeps its
     * own binding.
     */
    private ItemKontakBinding binding;
    /**
     * Request code sent with each CALL_PHONE request; Android hands it back with the permission
     * result to the Activity.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 200;


    /**
     * The given list is held by reference, not copied.
     */
    public RVAdapter(Context context, List<ContakModel> contaks, DBAdapter dbAdapter) {
        this.context = context;
        this.contaks = contaks;
        this.dbAdapter = dbAdapter;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        binding = ItemKontakBinding.inflate(inflater, parent, false);
        return new MyViewHolder(binding, context);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ContakModel model = contaks.get(position);
        holder.bind(model);
    }

    @Override
    public int getItemCount() {
        return contaks.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{
        private ItemKontakBinding binding;
        private Context con;
        public MyViewHolder(ItemKontakBinding itemView, Context con) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.con = con;

        }
        public void bind(final ContakModel kontak){
            // Setting the contact marks the binding dirty; the text is written at
            // executePendingBindings below.
            binding.setKontak(kontak);
            binding.edt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(con, "edit", Toast.LENGTH_SHORT).show();
                    loadmodal(kontak);
                }
            });
            binding.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(con, "del", Toast.LENGTH_SHORT).show();
                    // Uses the list returned after the delete, so the removed contact is gone from
                    // the rows that are rebound.
                    contaks = dbAdapter.delete(kontak);
                    notifyDataSetChanged();

                }
            });
            binding.tlp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(con, "telpon", Toast.LENGTH_SHORT).show();
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // Builds a tel: URI from the stored number, for example tel:0812 for the
                    // number 0812.
                    callIntent.setData(Uri.parse("tel:" + kontak.getNomor()));
                    // ACTION_CALL places the call without user confirmation, so it needs
                    // CALL_PHONE granted at runtime first.
                    if (ContextCompat.checkSelfPermission(con,
                            Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {

                        // With no rationale due, request the permission at once.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) con,
                                Manifest.permission.CALL_PHONE)) {

                            ActivityCompat.requestPermissions((Activity) con,
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
                        } else {
                            // The user declined before: say why, then ask again.
                            Toast.makeText(con, "Izin telepon diperlukan untuk menelpon", Toast.LENGTH_LONG).show();
                            ActivityCompat.requestPermissions((Activity) con,
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
                        }
                    } else {
                        // Reached only when the permission is already granted.
                        con.startActivity(callIntent);
                    }
                }
            });
            binding.del.setBackgroundTintMode(PorterDuff.Mode.OVERLAY);
            // A transparent background on the card lets whatever is behind it show through.
            binding.cv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Applies the text now instead of on the next frame, so a recycled row never briefly
            // shows the previous contact.
            binding.executePendingBindings();
        }
    }


    /**
     * Opens an untitled, cancelable dialog holding the contact's name and number. Save copies the
     * edited text into the same model object, writes it through DBAdapter.edit, swaps in the
     * returned list and closes the dialog. Cancel only closes the dialog.
     */
    private void loadmodal(final ContakModel model){
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // There is no parent, because the view becomes the dialog's content.
        final PopupTambahKontakBinding popupBinding = PopupTambahKontakBinding.inflate(LayoutInflater.from(context), null);
        dialog.setContentView(popupBinding.getRoot());
        // Transparent window background so that only the popup layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        popupBinding.tienama.setText(model.getNamaKontak());
        popupBinding.tienomor.setText(model.getNomor());
        popupBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes the model in place, so the object in the current list already holds the
                // new values before the database call.
                model.setNamaKontak(popupBinding.tienama.getText().toString());
                model.setNomor(popupBinding.tienomor.getText().toString());
                // The database list replaces the old one, so every row shows the saved values.
                contaks = dbAdapter.edit(model);
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        popupBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
