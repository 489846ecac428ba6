/*
 * Carries one city search entry between Android components by flattening it into a Parcel and
 * rebuilding it from one. writeToParcel and the protected constructor must handle the same seven
 * values in the same order (int, int, String, String, int, String, String), because a Parcel
 * stores no field names and is read back purely by position. CREATOR is what the Parcelable
 * mechanism calls to rebuild single instances and arrays; after that, the plain accessors read and
 * replace each field.
 */
package com.pelredor.clds.hcxy.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchCity implements Parcelable {
    private int i_type;
    private int i_identifier;
    private String nvc_name;
    private String nvc_pinyin;
    private int i_province_identifier;
    private String nvc_province;
    private String nvc_city_code;

    /**
     * Reads the values in exactly the order writeToParcel writes them. Adding, removing or
     * swapping one read without the matching write shifts every later value onto the wrong field.
     */
    protected SearchCity(Parcel in) {
        i_type = in.readInt();
        i_identifier = in.readInt();
        nvc_name = in.readString();
        nvc_pinyin = in.readString();
        i_province_identifier = in.readInt();
        nvc_province = in.readString();
        nvc_city_code = in.readString();
    }

    /**
     * newArray only allocates an array of the requested size with every slot null;
     * createFromParcel builds the individual entries.
     */
    public static final Creator<SearchCity> CREATOR = new Creator<SearchCity>() {
        @Override
        public SearchCity createFromParcel(Parcel in) {
            return new SearchCity(in);
        }

        @Override
        public SearchCity[] newArray(int size) {
            return new SearchCity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors or other special objects, which
        // matches writeToParcel writing only ints and Strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(i_type);
        dest.writeInt(i_identifier);
        dest.writeString(nvc_name);
        dest.writeString(nvc_pinyin);
        dest.writeInt(i_province_identifier);
        dest.writeString(nvc_province);
        dest.writeString(nvc_city_code);
    }

    public int getI_type() {
        return i_type;
    }

    public void setI_type(int i_type) {
        this.i_type = i_type;
    }

    public int getI_identifier() {
        return i_identifier;
    }

    public void setI_identifier(int i_identifier) {
        this.i_identifier = i_identifier;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }

    public String getNvc_pinyin() {
        return nvc_pinyin;
    }

    public void setNvc_pinyin(String nvc_pinyin) {
        this.nvc_pinyin = nvc_pinyin;
    }

    public int getI_province_identifier() {
        return i_province_identifier;
    }

    public void setI_province_identifier(int i_province_identifier) {
        this.i_province_identifier = i_province_identifier;
    }

    public String getNvc_province() {
        return nvc_province;
    }

    public void setNvc_province(String nvc_province) {
        this.nvc_province = nvc_province;
    }

    public String getNvc_city_code() {
        return nvc_city_code;
    }

    public void setNvc_city_code(String nvc_city_code) {
        this.nvc_city_code = nvc_city_code;
    }
}
