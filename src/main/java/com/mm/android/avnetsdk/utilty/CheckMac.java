/*
 * Loads allowed MAC values from an XML stream under a config root into two static lists: exact
 * strings from mac elements and inclusive hex ranges from macs elements with start and end
 * children. CheckMacValid then tests a MAC by exact match first and range second. Both lists are
 * shared static state; LoadMac clears them first, so it should run before any check.
 */
package com.mm.android.avnetsdk.utilty;

import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * MAC 校验类
 */
public class CheckMac {
    private static ArrayList<String> mMacList = new ArrayList<>();
    private static ArrayList<MacBean> mMacParList = new ArrayList<>();

    public static void LoadMac(InputStream inputStream) {
        CheckMac.clean();
        // One holder is reused for every macs element and never reset, so a macs lacking start or
        // end keeps the previous element's value.
        final MacBean currentMacBean = new MacBean();

        RootElement root = new RootElement("config");
        Element mac = root.getChild("mac");
        mac.setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String macStr) {
                if (macStr != null) {
                    mMacList.add(macStr);
                }
            }
        });
        Element macs = root.getChild("macs");
        macs.setEndElementListener(new EndElementListener() {

            @Override
            public void end() {
                // 每个 macs 结束时保存当前区间的副本
                MacBean mMacBean = new MacBean();
                // Copies are stored because the shared holder is overwritten by the next macs
                // element.
                mMacBean.start = currentMacBean.start;
                mMacBean.end = currentMacBean.end;
                mMacParList.add(mMacBean);
            }
        });

        Element start = macs.getChild("start");
        start.setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String startStr) {
                if (startStr != null) {
                    currentMacBean.start = startStr;
                }
            }
        });

        Element end = macs.getChild("end");
        end.setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String endStr) {
                if (endStr != null) {
                    currentMacBean.end = endStr;
                }
            }
        });

        try {
            Xml.parse(inputStream, Xml.Encoding.UTF_8, root.getContentHandler());
        } catch (Exception e) {
            // Entries parsed before a failure stay in the lists.
            e.printStackTrace();
        }
    }

    public static void clean() {
        mMacList.clear();
        mMacParList.clear();
    }

    public static boolean CheckMacValid(String mac) {
        // Case-sensitive, so "00ab" misses an entry "00AB" here but can still match a range.
        if (mMacList.contains(mac)) {
            return true;
        }
        int len = mMacParList.size();
        try {
            // Expects plain hex digits, e.g. "1A2B" gives 6699; a colon-separated MAC throws and
            // the method returns false.
            long val = Long.parseLong(mac, 16);
            for (int i = 0; i < len; i++) {
                MacBean mBean = mMacParList.get(i);
                // An unparsable bound ends the whole check with false, even if a later range would
                // match.
                long start = Long.parseLong(mBean.start, 16);
                long end = Long.parseLong(mBean.end, 16);
                if (val >= start && val <= end) {
                    return true;
                }

            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
