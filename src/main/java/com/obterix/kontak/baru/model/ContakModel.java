/*
 * Plain holder for one contact: an int id plus name and number strings. Fields are set one by one
 * and read through getters, with no checks on any value.
 */
package com.obterix.kontak.baru.model;

/**
 * One row of the kontak table: id_kontak, nama_kontak and nomor_telpon.
 */
public class ContakModel {
    /**
     * Stays 0 until set. MainActivity never sets it on new contacts, while rows read back in the
     * tests carry 1 and 2.
     */
    private int id;
    private String namaKontak;
    private String nomor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNamaKontak() {
        return namaKontak;
    }

    public void setNamaKontak(String namaKontak) {
        this.namaKontak = namaKontak;
    }

    public String getNomor() {
        return nomor;
    }

    public void setNomor(String nomor) {
        this.nomor = nomor;
    }
}
