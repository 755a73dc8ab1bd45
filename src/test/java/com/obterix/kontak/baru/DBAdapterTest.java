/*
 * Checks that DBAdapter.getkontak returns every stored row in insert order, with ids counting from
 * 1, both for one row and for two, and that it leaves no cursor unclosed. Rows are written through
 * MainActivityTest.simpan on the application context, so the DBAdapter reading here sees the same
 * database.
 */
package com.obterix.kontak.baru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obterix.kontak.baru.adapter.DBAdapter;
import com.obterix.kontak.baru.model.ContakModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {
    /**
     * Compares all three fields of one row that was read back.
     */
    private static void assertKontak(int id, String nama, String nomor, ContakModel kontak) {
        assertEquals(id, kontak.getId());
        assertEquals(nama, kontak.getNamaKontak());
        assertEquals(nomor, kontak.getNomor());
    }

    /** getkontak reads one row and several rows on separate branches, and closes its cursor. */
    @Test
    public void getkontakReturnsEveryRowWithItsId() {
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
        MainActivityTest.simpan("Ani", "0812");
        List<ContakModel> one = db.getkontak();
        assertEquals(1, one.size());
        // Expecting id 1 assumes the table is empty when the test starts.
        assertKontak(1, "Ani", "0812", one.get(0));

        MainActivityTest.simpan("Budi", "0813");
        List<ContakModel> two = db.getkontak();
        assertEquals(2, two.size());
        assertKontak(1, "Ani", "0812", two.get(0));
        assertKontak(2, "Budi", "0813", two.get(1));
        // ShadowCloseGuard collects errors for resources released without close. A cursor left
        // open by getkontak would show up as AbstractCursor.close in that text.
        assertFalse(ShadowCloseGuard.getErrors().toString().contains("AbstractCursor.close"));
    }
}
