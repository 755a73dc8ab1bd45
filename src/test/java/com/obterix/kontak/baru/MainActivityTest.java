/*
 * Drives MainActivity through Robolectric the way a user would. Rows are stored with simpan before
 * start, buttons are pressed with performClick, and popups are filled through the latest dialog
 * ShadowDialog recorded. The checks compare what the RecyclerView shows, read by rows, with what
 * the table holds, read by table, so display and storage must agree. The static helpers simpan,
 * rows, list and popup are also used by DBAdapterTest and Start.
 */
package com.obterix.kontak.baru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.obterix.kontak.baru.adapter.DBAdapter;
import com.obterix.kontak.baru.model.ContakModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each job of the app, started from MainActivity as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by start. Tests that need stored rows call simpan before start, so that onCreate reads
     * those rows.
     */
    private MainActivity activity;

    /**
     * Writes straight through a new DBAdapter on the application context, bypassing the UI.
     */
    static void simpan(String nama, String nomor) {
        ContakModel kontak = new ContakModel();
        kontak.setNamaKontak(nama);
        kontak.setNomor(nomor);
        new DBAdapter(RuntimeEnvironment.getApplication()).tambahKontak(kontak);
    }

    private void start() {
        // setup runs the activity through create, start and resume, so onCreate has already filled
        // the list.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static RecyclerView list(Activity activity) {
        // Idling the main looper runs queued work, such as the RecyclerView layout pass, before
        // any children are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rv_kontak);
    }

    /** The rows as the list shows them, "name number". */
    static List<String> rows(Activity activity) {
        RecyclerView rv = list(activity);
        List<String> rows = new ArrayList<>();
        // Only laid-out children are counted, so rows off screen are not seen; the tests stay at
        // three rows or fewer.
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_namakontak)).getText() + " "
                    + ((TextView) rv.getChildAt(i).findViewById(R.id.tv_nomorkontak)).getText());
        }
        return rows;
    }

    /** The rows as the kontak table holds them. */
    private List<String> table() {
        List<String> rows = new ArrayList<>();
        // A separate DBAdapter on the activity reads the table independently of what the list
        // holds.
        for (ContakModel kontak : new DBAdapter(activity).getkontak()) {
            rows.add(kontak.getNamaKontak() + " " + kontak.getNomor());
        }
        return rows;
    }

    private void click(int row, int button) {
        // row is the child position in the RecyclerView, and button is a view id inside that row,
        // such as edt, del or tlp.
        list(activity).getChildAt(row).findViewById(button).performClick();
    }

    static Dialog popup(String nama, String nomor) {
        // Returns the most recently shown dialog, so the button that opens it must be clicked
        // first. setText replaces any prefilled text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tienama)).setText(nama);
        ((EditText) dialog.findViewById(R.id.tienomor)).setText(nomor);
        return dialog;
    }

    @Test
    public void openShowsStoredContacts() {
        simpan("Budi", "0811");
        start();
        assertEquals(Arrays.asList("Budi 0811"), rows(activity));
    }

    @Test
    public void addShowsNewContactsInOrderAndCancelAddsNone() {
        start();
        activity.findViewById(R.id.btn_tambah).performClick();
        popup("Ani", "0812").findViewById(R.id.btn_save).performClick();
        activity.findViewById(R.id.btn_tambah).performClick();
        popup("Budi", "0813").findViewById(R.id.btn_save).performClick();
        activity.findViewById(R.id.btn_tambah).performClick();
        Dialog dialog = popup("Cici", "0814");
        dialog.findViewById(R.id.btn_cancel).performClick();

        assertFalse(dialog.isShowing());
        // Cici was typed but cancelled, so only the two saved rows show, in the order they were
        // added.
        assertEquals(Arrays.asList("Ani 0812", "Budi 0813"), rows(activity));
        // The list and the table must match exactly, which proves each save reached the database
        // and not only the screen.
        assertEquals(rows(activity), table());
    }

    @Test
    public void editFillsPopupAndSaveStoresButCancelChangesNothing() {
        simpan("Ani", "0812");
        simpan("Budi", "0813");
        start();
        // Row 1 is Budi, and the popup opens already filled with that row's values, as the next
        // two asserts check.
        click(1, R.id.edt);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Budi", ((EditText) dialog.findViewById(R.id.tienama)).getText().toString());
        assertEquals("0813", ((EditText) dialog.findViewById(R.id.tienomor)).getText().toString());
        popup("Bayu", "0899").findViewById(R.id.btn_save).performClick();
        click(0, R.id.edt);
        popup("Andi", "0800").findViewById(R.id.btn_cancel).performClick();

        // Editing Budi to Bayu replaced that row in place, and cancelling the edit of Ani left it
        // unchanged.
        assertEquals(Arrays.asList("Ani 0812", "Bayu 0899"), rows(activity));
        assertEquals(rows(activity), table());
    }

    @Test
    public void deleteRemovesThatContactOnly() {
        simpan("Ani", "0812");
        simpan("Budi", "0813");
        simpan("Cici", "0814");
        start();
        // Deleting row 1 removes only Budi; Ani and Cici keep their order.
        click(1, R.id.del);

        assertEquals(Arrays.asList("Ani 0812", "Cici 0814"), rows(activity));
        assertEquals(rows(activity), table());
    }

    @Test
    public void callAsksForPermissionAgainAfterRefusalThenCallsThatNumber() {
        simpan("Ani", "0812");
        simpan("Budi", "0813");
        start();
        // Without the permission, tapping call starts the system permission request for CALL_PHONE
        // and no call intent.
        click(1, R.id.tlp);
        // Asking starts the permission screen, and nothing after it.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Declined once: a rationale is now due, and the next tap asks again.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_CANCELED, null);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        click(1, R.id.tlp);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity).getNextStartedActivity().getAction());

        // Once the permission is granted, the same tap starts ACTION_CALL with row 1's number as a
        // tel URI: 0813 gives tel:0813.
        shadowOf(activity).grantPermissions(Manifest.permission.CALL_PHONE);
        click(1, R.id.tlp);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0813", call.getDataString());
    }
}
