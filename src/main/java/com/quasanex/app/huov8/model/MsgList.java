/*
 * Wraps a list of GameBean.Msg so it can travel in a Parcel: it writes the list with writeList and
 * rebuilds it into a fresh ArrayList on read.
 */
package com.quasanex.app.huov8.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quasanex.app.huov7.model.GameBean;

import java.util.ArrayList;
import java.util.List;

public class MsgList implements Parcelable {
    private List<GameBean.Msg> list;

    public MsgList(List<GameBean.Msg> list) {
        this.list = list;
    }

    public List<GameBean.Msg> getList() {
        return list;
    }

    public void setList(List<GameBean.Msg> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element goes through Parcel's value writing, so it must be a type that Parcel can
        // write.
        dest.writeList(this.list);
    }

    public void readFromParcel(Parcel source) {
        this.list = new ArrayList<GameBean.Msg>();
        // The element class loader is passed so that parcelled messages can be recreated. The new
        // list replaces any previous one.
        source.readList(this.list, GameBean.Msg.class.getClassLoader());
    }

    protected MsgList(Parcel in) {
        this.list = new ArrayList<GameBean.Msg>();
        in.readList(this.list, GameBean.Msg.class.getClassLoader());
    }

    public static final Creator<MsgList> CREATOR = new Creator<MsgList>() {
        @Override
        public MsgList createFromParcel(Parcel source) {
            return new MsgList(source);
        }

        @Override
        public MsgList[] newArray(int size) {
            return new MsgList[size];
        }
    };
}
