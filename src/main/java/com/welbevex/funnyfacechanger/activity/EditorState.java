/*
 * Keeps the editor's shared state in public static fields and builds the sticker lists that the
 * category panels show. Click listeners such as the earring toggle read and write the open flags
 * and index flags here, so one panel's tap changes what every other panel does on its next tap.
 * Each getter allocates a new ArrayList holding one FilterItem per drawable, from 1 up to that
 * category's count, in a fixed interleaved order, and returns it without keeping a reference. A
 * position in a returned list means something only against the same getter's order, so moving one
 * add shifts every sticker after it.
 */
package com.welbevex.funnyfacechanger.activity;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.welbevex.funnyfacechanger.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds shared editor state and one getter per sticker group. Every field is a mutable static, so
 * one value is shared by all code in the process. FilterItem is built from nothing but a resource
 * id, so a list index is the only link between a stored position and a drawable.
 */
public class EditorState {
    /**
     * shareOrigin is the screen that opened Share: 1 the add-text screen, 2 My creations.
     * selectedCategory is the category panel tapped last, from 1 (beard) to 15 (nose).
     */
    public static int shareOrigin, selectedCategory;
    /**
     * Starts as null, so a reader must handle null before anything assigns it.
     */
    public static String SelectedItem;
    /**
     * The bundled font's path under assets/, from which StartActivity loads typeface.
     */
    public static String fontAsset = "AVENIRLTSTD-MEDIUM.OTF";

    /**
     * Starts as null. Nothing in this class builds it from fontAsset, so it stays null until
     * assigned elsewhere.
     */
    public static Typeface typeface;
    /**
     * A static reference keeps each bitmap reachable for as long as it is assigned. Its pixel
     * memory cannot be reclaimed until the field is set to another value or to null.
     */
    public static Bitmap backgroundBitmap, previewBitmap;
    /**
     * Like the bitmaps above, this keeps its bitmap reachable until it is reassigned.
     */
    public static Bitmap alpha;
    /**
     * Each category panel's open flag: 1 while its sticker grid is shown, else 0. Opening one
     * panel zeroes the others.
     */
    public static int beardPanelOpen, capPanelOpen, earringPanelOpen, earPanelOpen;
    /**
     * There are fifteen open flags in all, one per category, matching the fifteen index fields and
     * the fifteen getters below. These have no initializer, so each starts at 0 and every panel
     * begins closed.
     */
    public static int eyelashPanelOpen, eyePanelOpen;
    public static int eyewearPanelOpen;
    public static int flowerCrownPanelOpen;
    public static int hairPanelOpen, headPanelOpen;
    public static int lipPanelOpen;
    public static int maskPanelOpen;
    /**
     * Nothing here synchronizes these fields. The shown listener changes them inside onClick,
     * which Android calls on the main thread.
     */
    public static int mouthPanelOpen, moustachePanelOpen, nosePanelOpen;
    /**
     * These are not final, so any code may reassign them, and every later reader in the process
     * sees the new value.
     */
    public static String shareMessage = "Hey!Check Out Face Changer Photo Editor yourself on choose your own photos with best style photo collection...!!!";
    /**
     * Not final, so the value can be replaced at run time like the share text above.
     */
    public static String appStoreUrl = "https://play.google.com/store/apps/details?id=com.example.facechanger";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
    /**
     * 1 for the category whose stickers the list holds, else 0, so a repeat tap on that category
     * does not rebuild the list.
     */
    public static int hairIndex = 0, mouthIndex = 0, noseIndex = 0, moustacheIndex = 0, beardIndex = 0,
            maskIndex = 0, flowerCrownIndex = 0, eyewearIndex = 0, headIndex = 0, capIndex = 0,
            eyelashIndex = 0, eyeIndex = 0, earringIndex = 0, earIndex = 0, lipIndex = 0;


    /**
     * Each call builds a new list of 41 items, hair01 to hair41, each once, so the caller may
     * change it without affecting later calls. Every run of ten, k+1 to k+10, is added as k+1,
     * k+6, k+2, k+7, k+3, k+8, k+4, k+9, k+5, k+10. So index 2 is hair02, index 3 is hair07 and
     * index 9 is hair10. hair41 starts a run that has no partner and ends the list.
     */
    public static List<FilterItem> getHairStickers() {
        // A new ArrayList is filled by 41 adds on each call. Each add passes a newly built
        // FilterItem, so no entry is null and nothing is cached between calls, and every panel
        // refill allocates the whole list again.
        List<FilterItem> stickerList = new ArrayList<>();
        stickerList.add(new FilterItem(R.drawable.hair01));
        stickerList.add(new FilterItem(R.drawable.hair06));
        stickerList.add(new FilterItem(R.drawable.hair02));
        stickerList.add(new FilterItem(R.drawable.hair07));
        stickerList.add(new FilterItem(R.drawable.hair03));
        stickerList.add(new FilterItem(R.drawable.hair08));
        stickerList.add(new FilterItem(R.drawable.hair04));
        stickerList.add(new FilterItem(R.drawable.hair09));
        stickerList.add(new FilterItem(R.drawable.hair05));
        stickerList.add(new FilterItem(R.drawable.hair10));
        // Index 10 begins the run with k = 10. Inside any full run, at offset i from its first
        // index, an even i gives sticker k+1+i/2 and an odd i gives k+6+(i-1)/2. Index 15 is
        // offset 5, so 10+6+2 gives hair18.
        stickerList.add(new FilterItem(R.drawable.hair11));
        stickerList.add(new FilterItem(R.drawable.hair16));
        stickerList.add(new FilterItem(R.drawable.hair12));
        stickerList.add(new FilterItem(R.drawable.hair17));
        stickerList.add(new FilterItem(R.drawable.hair13));
        stickerList.add(new FilterItem(R.drawable.hair18));
        stickerList.add(new FilterItem(R.drawable.hair14));
        stickerList.add(new FilterItem(R.drawable.hair19));
        stickerList.add(new FilterItem(R.drawable.hair15));

        // hair20 lands at index 19 and closes the second run. The blank line above falls in the
        // middle of that run and does not change the order.
        stickerList.add(new FilterItem(R.drawable.hair20));
        stickerList.add(new FilterItem(R.drawable.hair21));
        stickerList.add(new FilterItem(R.drawable.hair26));
        stickerList.add(new FilterItem(R.drawable.hair22));
        stickerList.add(new FilterItem(R.drawable.hair27));
        stickerList.add(new FilterItem(R.drawable.hair23));
        stickerList.add(new FilterItem(R.drawable.hair28));
        stickerList.add(new FilterItem(R.drawable.hair24));
        stickerList.add(new FilterItem(R.drawable.hair29));
        stickerList.add(new FilterItem(R.drawable.hair25));
        stickerList.add(new FilterItem(R.drawable.hair30));
        // Index 30 starts the run with k = 30, and hair40 at index 39 ends it. Runs of ten
        // therefore fill indexes 0-9, 10-19, 20-29 and 30-39 exactly.
        stickerList.add(new FilterItem(R.drawable.hair31));
        stickerList.add(new FilterItem(R.drawable.hair36));
        stickerList.add(new FilterItem(R.drawable.hair32));
        stickerList.add(new FilterItem(R.drawable.hair37));
        stickerList.add(new FilterItem(R.drawable.hair33));
        stickerList.add(new FilterItem(R.drawable.hair38));
        stickerList.add(new FilterItem(R.drawable.hair34));
        stickerList.add(new FilterItem(R.drawable.hair39));
        stickerList.add(new FilterItem(R.drawable.hair35));
        stickerList.add(new FilterItem(R.drawable.hair40));
        // hair41 sits at index 40, so the valid positions are 0 to 40. ArrayList.get with 41 or
        // more throws IndexOutOfBoundsException.
        stickerList.add(new FilterItem(R.drawable.hair41));


        return stickerList;
    }

    /**
     * Returns a new list of 29 items using the same ten-run pairing as getHairStickers. The last
     * run stops at head_29 and head_25, so head_25 is the final entry at index 28.
     */
    public static List<FilterItem> getHeadStickers() {
        // Through index 28 this order matches getHairStickers number for number, so position p
        // names head_N with the same N that hair has at p. Index 28 is hair25 there and head_25
        // here.
        List<FilterItem> stickerList = new ArrayList<>();
        stickerList.add(new FilterItem(R.drawable.head_1));
        stickerList.add(new FilterItem(R.drawable.head_6));
        stickerList.add(new FilterItem(R.drawable.head_2));
        stickerList.add(new FilterItem(R.drawable.head_7));
        stickerList.add(new FilterItem(R.drawable.head_3));
        stickerList.add(new FilterItem(R.drawable.head_8));
        stickerList.add(new FilterItem(R.drawable.head_4));
        stickerList.add(new FilterItem(R.drawable.head_9));
        stickerList.add(new FilterItem(R.drawable.head_5));
        stickerList.add(new FilterItem(R.drawable.head_10));
        stickerList.add(new FilterItem(R.drawable.head_11));
        stickerList.add(new FilterItem(R.drawable.head_16));
        stickerList.add(new FilterItem(R.drawable.head_12));
        stickerList.add(new FilterItem(R.drawable.head_17));
        stickerList.add(new FilterItem(R.drawable.head_13));
        stickerList.add(new FilterItem(R.drawable.head_18));
        stickerList.add(new FilterItem(R.drawable.head_14));
        stickerList.add(new FilterItem(R.drawable.head_19));
        stickerList.add(new FilterItem(R.drawable.head_15));
        // head_20 at index 19 closes the second full run, so runs k = 0 and k = 10 fill indexes 0
        // to 19 exactly.
        stickerList.add(new FilterItem(R.drawable.head_20));
        stickerList.add(new FilterItem(R.drawable.head_21));
        stickerList.add(new FilterItem(R.drawable.head_26));
        stickerList.add(new FilterItem(R.drawable.head_22));
        stickerList.add(new FilterItem(R.drawable.head_27));
        stickerList.add(new FilterItem(R.drawable.head_23));
        stickerList.add(new FilterItem(R.drawable.head_28));
        stickerList.add(new FilterItem(R.drawable.head_24));
        // head_29 at index 27 is the last +5 partner. head_30 is not added, so the third run stops
        // one entry short of ten.
        stickerList.add(new FilterItem(R.drawable.head_29));
        stickerList.add(new FilterItem(R.drawable.head_25));
        return stickerList;
    }

    /**
     * Returns a new list of 24 items. The first two runs of ten use the n, n+5 pairing.
     */
    public static List<FilterItem> getEarStickers() {
        // Indexes 0 to 19 follow the same pairing as the hair list. Index 7, for example, is
        // ears_9, because offset 7 is odd and 0+6+3 = 9.
        List<FilterItem> stickerList = new ArrayList<>();
        stickerList.add(new FilterItem(R.drawable.ears_1));
        stickerList.add(new FilterItem(R.drawable.ears_6));
        stickerList.add(new FilterItem(R.drawable.ears_2));
        stickerList.add(new FilterItem(R.drawable.ears_7));
        stickerList.add(new FilterItem(R.drawable.ears_3));
        stickerList.add(new FilterItem(R.drawable.ears_8));
        stickerList.add(new FilterItem(R.drawable.ears_4));
        stickerList.add(new FilterItem(R.drawable.ears_9));
        stickerList.add(new FilterItem(R.drawable.ears_5));
        stickerList.add(new FilterItem(R.drawable.ears_10));
        stickerList.add(new FilterItem(R.drawable.ears_11));

        // ears_16 at index 11 is the +5 partner of ears_11 at index 10.
        stickerList.add(new FilterItem(R.drawable.ears_16));
        stickerList.add(new FilterItem(R.drawable.ears_12));
        stickerList.add(new FilterItem(R.drawable.ears_17));
        stickerList.add(new FilterItem(R.drawable.ears_13));
        stickerList.add(new FilterItem(R.drawable.ears_18));
        stickerList.add(new FilterItem(R.drawable.ears_14));
        stickerList.add(new FilterItem(R.drawable.ears_19));
        stickerList.add(new FilterItem(R.drawable.ears_15));
        // ears_20 at index 19 ends the last paired run.
        stickerList.add(new FilterItem(R.drawable.ears_20));
        stickerList.add(new FilterItem(R.drawable.ears_21));
        // ears_21 to ears_24 are added in plain order, without the n+5 pairing.
        stickerList.add(new FilterItem(R.drawable.ears_22));
        stickerList.add(new FilterItem(R.drawable.ears_23));
        // From index 20 on, position p holds ears_(p+1), so ears_24 at index 23 is the last entry.
        stickerList.add(new FilterItem(R.drawable.ears_24));

        return stickerList;
    }

    /**
     * Returns a new list of 12 items. The first ten are paired n, n+5, and earings_11 and
     * earings_12 follow in plain order.
     */
    public static List<FilterItem> getEarringStickers() {
        // EarringToggleListener lays this list out in a three-column grid. The first row reads
        // earings_1, earings_6, earings_2 and the second earings_7, earings_3, earings_8. The
        // third reads earings_4, earings_9, earings_5 and the fourth earings_10, earings_11,
        // earings_12, so the twelve items fill four rows with none left over.
        List<FilterItem> stickerList = new ArrayList<>();
        stickerList.add(new FilterItem(R.drawable.earings_1));
        stickerList.add(new FilterItem(R.drawable.earings_6));
        stickerList.add(new FilterItem(R.drawable.earings_2));
        stickerList.add(new FilterItem(R.drawable.earings_7));
        stickerList.add(new FilterItem(R.drawable.earings_3));
        stickerList.add(new FilterItem(R.drawable.earings_8));
        stickerList.add(new FilterItem(R.drawable.earings_4));
        stickerList.add(new FilterItem(R.drawable.earings_9));
        stickerList.add(new FilterItem(R.drawable.earings_5));
        // earings_10 at index 9 closes the paired run. Any sticker added after index 11 would
        // start a fifth row in that three-column grid.
        stickerList.add(new FilterItem(R.drawable.earings_10));
        // From index 10 on, position p holds earings_(p+1), so earings_11 is at index 10 and
        // earings_12 at index 11.
        stickerList.add(new FilterItem(R.drawable.earings_11));
        stickerList.add(new FilterItem(R.drawable.earings_12));

        return stickerList;
    }

    /**
     * Returns a new list of 34 items. Runs 1 to 30 use the n, n+5 pairing.
     */
    public static List<FilterItem> getEyeStickers() {
        // Indexes 0 to 29 hold three full runs of ten, built by the same offset rule as the hair
        // list. Index 26 is offset 6 of the run with k = 20, so 20+1+3 gives eyes_24.
        List<FilterItem> stickerList = new ArrayList<>();
        stickerList.add(new FilterItem(R.drawable.eyes_1));
        stickerList.add(new FilterItem(R.drawable.eyes_6));
        stickerList.add(new FilterItem(R.drawable.eyes_2));
        stickerList.add(new FilterItem(R.drawable.eyes_7));
        stickerList.add(new FilterItem(R.drawable.eyes_3));
        stickerList.add(new FilterItem(R.drawable.eyes_8));
        stickerList.add(new FilterItem(R.drawable.eyes_4));
        stickerList.add(new FilterItem(R.drawable.eyes_9));
        stickerList.add(new FilterItem(R.drawable.eyes_5));
        stickerList.add(new FilterItem(R.drawable.eyes_10));
        stickerList.add(new FilterItem(R.drawable.eyes_11));
        stickerList.add(new FilterItem(R.drawable.eyes_16));
        stickerList.add(new FilterItem(R.drawable.eyes_12));
        stickerList.add(new FilterItem(R.drawable.eyes_17));
        stickerList.add(new FilterItem(R.drawable.eyes_13));
        stickerList.add(new FilterItem(R.drawable.eyes_18));
        stickerList.add(new FilterItem(R.drawable.eyes_14));
        stickerList.add(new FilterItem(R.drawable.eyes_19));
        stickerList.add(new FilterItem(R.drawable.eyes_15));

        // eyes_20 at index 19 ends the second run, and the blank line above does not start a new
        // one.
        stickerList.add(new FilterItem(R.drawable.eyes_20));
        stickerList.add(new FilterItem(R.drawable.eyes_21));
        stickerList.add(new FilterItem(R.drawable.eyes_26));
        stickerList.add(new FilterItem(R.drawable.eyes_22));
        stickerList.add(new FilterItem(R.drawable.eyes_27));
        stickerList.add(new FilterItem(R.drawable.eyes_23));
        stickerList.add(new FilterItem(R.drawable.eyes_28));
        stickerList.add(new FilterItem(R.drawable.eyes_24));
        stickerList.add(new FilterItem(R.drawable.eyes_29));
        stickerList.add(new FilterItem(R.drawable.eyes_25));
        // eyes_30 at index 29 ends the third full run, so the short tail begins at index 30.
        stickerList.add(new FilterItem(R.drawable.eyes_30));
        stickerList.add(new FilterItem(R.drawable.eyes_31));
        // The last four are paired n, n+2 instead, 31, 33, 32, 34, so eyes_34 is the final entry
        // at index 33.
        stickerList.add(new FilterItem(R.drawable.eyes_33));
        // Index 31 is eyes_33 and index 32 is eyes_32, so reading either position as plain
        // numbering names the wrong sticker.
        stickerList.add(new FilterItem(R.drawable.eyes_32));
        stickerList.add(new FilterItem(R.drawable.eyes_34));




        return stickerList;
    }

    /**
     * Returns a new list of 27 items. Runs 1 to 20 use the n, n+5 pairing.
     */
    public static List<FilterItem> getEyelashStickers() {
        // Two full runs fill indexes 0 to 19 in the hair-list order, and a tail of seven follows.
        List<FilterItem> stickerList = new ArrayList<>();
        stickerList.add(new FilterItem(R.drawable.eyelash_1));
        stickerList.add(new FilterItem(R.drawable.eyelash_6));
        stickerList.add(new FilterItem(R.drawable.eyelash_2));
        stickerList.add(new FilterItem(R.drawable.eyelash_7));
        stickerList.add(new FilterItem(R.drawable.eyelash_3));
        stickerList.add(new FilterItem(R.drawable.eyelash_8));
        stickerList.add(new FilterItem(R.drawable.eyelash_4));
        stickerList.add(new FilterItem(R.drawable.eyelash_9));
        stickerList.add(new FilterItem(R.drawable.eyelash_5));
        stickerList.add(new FilterItem(R.drawable.eyelash_10));
        stickerList.add(new FilterItem(R.drawable.eyelash_11));
        stickerList.add(new FilterItem(R.drawable.eyelash_16));
        stickerList.add(new FilterItem(R.drawable.eyelash_12));
        stickerList.add(new FilterItem(R.drawable.eyelash_17));
        stickerList.add(new FilterItem(R.drawable.eyelash_13));
        stickerList.add(new FilterItem(R.drawable.eyelash_18));
        stickerList.add(new FilterItem(R.drawable.eyelash_14));
        stickerList.add(new FilterItem(R.drawable.eyelash_19));
        stickerList.add(new FilterItem(R.drawable.eyelash_15));

        // eyelash_20 at index 19 ends the second run. The tail therefore starts at index 20 with
        // eyelash_21.
        stickerList.add(new FilterItem(R.drawable.eyelash_20));
        stickerList.add(new FilterItem(R.drawable.eyelash_21));
        // eyelash_26 at index 21 and eyelash_27 at index 23 are the only +5 partners in the tail.
        // eyelash_28 and up are not added.
        stickerList.add(new FilterItem(R.drawable.eyelash_26));
        stickerList.add(new FilterItem(R.drawable.eyelash_22));
        stickerList.add(new FilterItem(R.drawable.eyelash_27));
        stickerList.add(new FilterItem(R.drawable.eyelash_23));
        // After 21, 26, 22, 27, 23 the pairing stops and 24 and 25 follow in plain order. That
        // leaves eyelash_25 last at index 26.
        stickerList.add(new FilterItem(R.drawable.eyelash_24));
        stickerList.add(new FilterItem(R.drawable.eyelash_25));

        return stickerList;
    }

    /**
     * Returns a new list of 39 items using the n, n+5 pairing throughout. The last run ends 34,
     * 39, 35, so cap_35 is the final entry at index 38.
     */
    public static List<FilterItem> getCapStickers() {
        // Three full runs fill indexes 0 to 29. The fourth run has nine entries, because cap_40 is
        // not added.
        List<FilterItem> stickerList = new ArrayList<>();
        stickerList.add(new FilterItem(R.drawable.cap_1));
        stickerList.add(new FilterItem(R.drawable.cap_6));
        stickerList.add(new FilterItem(R.drawable.cap_2));
        stickerList.add(new FilterItem(R.drawable.cap_7));
        stickerList.add(new FilterItem(R.drawable.cap_3));
        stickerList.add(new FilterItem(R.drawable.cap_8));
        stickerList.add(new FilterItem(R.drawable.cap_4));
        stickerList.add(new FilterItem(R.drawable.cap_9));
        stickerList.add(new FilterItem(R.drawable.cap_5));
        stickerList.add(new FilterItem(R.drawable.cap_10));
        stickerList.add(new FilterItem(R.drawable.cap_11));
        // cap_16 sits at index 11, because offset 1 of the run with k = 10 is odd and 10+6+0 = 16.
        stickerList.add(new FilterItem(R.drawable.cap_16));
        stickerList.add(new FilterItem(R.drawable.cap_12));
        stickerList.add(new FilterItem(R.drawable.cap_17));
        stickerList.add(new FilterItem(R.drawable.cap_13));
        stickerList.add(new FilterItem(R.drawable.cap_18));
        stickerList.add(new FilterItem(R.drawable.cap_14));
        stickerList.add(new FilterItem(R.drawable.cap_19));
        stickerList.add(new FilterItem(R.drawable.cap_15));

        stickerList.add(new FilterItem(R.drawable.cap_20));
        stickerList.add(new FilterItem(R.drawable.cap_21));
        stickerList.add(new FilterItem(R.drawable.cap_26));
        stickerList.add(new FilterItem(R.drawable.cap_22));
        stickerList.add(new FilterItem(R.drawable.cap_27));
        stickerList.add(new FilterItem(R.drawable.cap_23));
        stickerList.add(new FilterItem(R.drawable.cap_28));
        stickerList.add(new FilterItem(R.drawable.cap_24));
        stickerList.add(new FilterItem(R.drawable.cap_29));
        stickerList.add(new FilterItem(R.drawable.cap_25));
        // cap_30 at index 29 ends the third full run, so index 30 starts the run with k = 30.
        stickerList.add(new FilterItem(R.drawable.cap_30));
        stickerList.add(new FilterItem(R.drawable.cap_31));
        stickerList.add(new FilterItem(R.drawable.cap_36));
        stickerList.add(new FilterItem(R.drawable.cap_32));
        stickerList.add(new FilterItem(R.drawable.cap_37));
        stickerList.add(new FilterItem(R.drawable.cap_33));
        stickerList.add(new FilterItem(R.drawable.cap_38));
        stickerList.add(new FilterItem(R.drawable.cap_34));
        // Offset 7 of the run with k = 30 is odd, so 30+6+3 gives cap_39 at index 37, one place
        // before cap_35.
        stickerList.add(new FilterItem(R.drawable.cap_39));
        stickerList.add(new FilterItem(R.drawable.cap_35));


        return stickerList;
    }

    /**
     * Returns a new list of 69 items, the longest here. Runs 1 to 60 are paired n, n+5, and the
     * blank-line groups do not change the pattern.
     */
    public static List<FilterItem> getEyewearStickers() {
        // Six full runs fill indexes 0 to 59, and one nine-entry run follows. Index 44 is offset 4
        // of the run with k = 40, so 40+1+2 gives eyewear_43.
        List<FilterItem> stickerList = new ArrayList<>();
        stickerList.add(new FilterItem(R.drawable.eyewear_1));
        stickerList.add(new FilterItem(R.drawable.eyewear_6));
        stickerList.add(new FilterItem(R.drawable.eyewear_2));
        stickerList.add(new FilterItem(R.drawable.eyewear_7));
        stickerList.add(new FilterItem(R.drawable.eyewear_3));
        stickerList.add(new FilterItem(R.drawable.eyewear_8));
        stickerList.add(new FilterItem(R.drawable.eyewear_4));
        stickerList.add(new FilterItem(R.drawable.eyewear_9));
        stickerList.add(new FilterItem(R.drawable.eyewear_5));
        stickerList.add(new FilterItem(R.drawable.eyewear_10));
        stickerList.add(new FilterItem(R.drawable.eyewear_11));
        stickerList.add(new FilterItem(R.drawable.eyewear_16));
        stickerList.add(new FilterItem(R.drawable.eyewear_12));
        stickerList.add(new FilterItem(R.drawable.eyewear_17));
        stickerList.add(new FilterItem(R.drawable.eyewear_13));
        stickerList.add(new FilterItem(R.drawable.eyewear_18));
        stickerList.add(new FilterItem(R.drawable.eyewear_14));
        stickerList.add(new FilterItem(R.drawable.eyewear_19));
        stickerList.add(new FilterItem(R.drawable.eyewear_15));

        stickerList.add(new FilterItem(R.drawable.eyewear_20));
        stickerList.add(new FilterItem(R.drawable.eyewear_21));
        stickerList.add(new FilterItem(R.drawable.eyewear_26));
        stickerList.add(new FilterItem(R.drawable.eyewear_22));
        stickerList.add(new FilterItem(R.drawable.eyewear_27));
        stickerList.add(new FilterItem(R.drawable.eyewear_23));
        stickerList.add(new FilterItem(R.drawable.eyewear_28));
        stickerList.add(new FilterItem(R.drawable.eyewear_24));
        stickerList.add(new FilterItem(R.drawable.eyewear_29));
        stickerList.add(new FilterItem(R.drawable.eyewear_25));
        stickerList.add(new FilterItem(R.drawable.eyewear_30));
        stickerList.add(new FilterItem(R.drawable.eyewear_31));
        stickerList.add(new FilterItem(R.drawable.eyewear_36));
        stickerList.add(new FilterItem(R.drawable.eyewear_32));
        stickerList.add(new FilterItem(R.drawable.eyewear_37));
        stickerList.add(new FilterItem(R.drawable.eyewear_33));
        stickerList.add(new FilterItem(R.drawable.eyewear_38));
        stickerList.add(new FilterItem(R.drawable.eyewear_34));
        stickerList.add(new FilterItem(R.drawable.eyewear_39));
        stickerList.add(new FilterItem(R.drawable.eyewear_35));

        // eyewear_40 at index 39 closes the run with k = 30, although a blank line sets it apart
        // from that run's other entries.
        stickerList.add(new FilterItem(R.drawable.eyewear_40));
        stickerList.add(new FilterItem(R.drawable.eyewear_41));
        stickerList.add(new FilterItem(R.drawable.eyewear_46));
        stickerList.add(new FilterItem(R.drawable.eyewear_42));
        stickerList.add(new FilterItem(R.drawable.eyewear_47));
        stickerList.add(new FilterItem(R.drawable.eyewear_43));
        stickerList.add(new FilterItem(R.drawable.eyewear_48));
        stickerList.add(new FilterItem(R.drawable.eyewear_44));
        stickerList.add(new FilterItem(R.drawable.eyewear_49));
        stickerList.add(new FilterItem(R.drawable.eyewear_45));
        stickerList.add(new FilterItem(R.drawable.eyewear_50));
        // Index 50 starts the run with k = 50. That run ends with eyewear_60 at index 59, after
        // the next blank line.
        stickerList.add(new FilterItem(R.drawable.eyewear_51));
        stickerList.add(new FilterItem(R.drawable.eyewear_56));
        stickerList.add(new FilterItem(R.drawable.eyewear_52));
        stickerList.add(new FilterItem(R.drawable.eyewear_57));
        stickerList.add(new FilterItem(R.drawable.eyewear_53));
        stickerList.add(new FilterItem(R.drawable.eyewear_58));
        stickerList.add(new FilterItem(R.drawable.eyewear_54));
        stickerList.add(new FilterItem(R.drawable.eyewear_59));
        stickerList.add(new FilterItem(R.drawable.eyewear_55));

        // The last run has nine items, 61, 66, 62, 67, 63, 68, 64, 69, 65, so eyewear_65 is the
        // final entry at index 68.
        stickerList.add(new FilterItem(R.drawable.eyewear_60));
        stickerList.add(new FilterItem(R.drawable.eyewear_61));
        stickerList.add(new FilterItem(R.drawable.eyewear_66));
        stickerList.add(new FilterItem(R.drawable.eyewear_62));
        stickerList.add(new FilterItem(R.drawable.eyewear_67));
        stickerList.add(new FilterItem(R.drawable.eyewear_63));
        stickerList.add(new FilterItem(R.drawable.eyewear_68));
        stickerList.add(new FilterItem(R.drawable.eyewear_64));
        stickerList.add(new FilterItem(R.drawable.eyewear_69));
        stickerList.add(new FilterItem(R.drawable.eyewear_65));


        return stickerList;
    }

    /**
     * Returns a new list of 67 items. Runs 1 to 60 use the n, n+5 pairing.
     */
    public static List<FilterItem> getFlowerCrownStickers() {
        // Through index 64 this order is the same as getEyewearStickers number for number. At
        // index 65 it holds flowercrown_64, where the eyewear list has eyewear_68.
        List<FilterItem> stickerList = new ArrayList<>();
        stickerList.add(new FilterItem(R.drawable.flowercrown_1));
        stickerList.add(new FilterItem(R.drawable.flowercrown_6));
        stickerList.add(new FilterItem(R.drawable.flowercrown_2));
        stickerList.add(new FilterItem(R.drawable.flowercrown_7));
        stickerList.add(new FilterItem(R.drawable.flowercrown_3));
        stickerList.add(new FilterItem(R.drawable.flowercrown_8));
        stickerList.add(new FilterItem(R.drawable.flowercrown_4));
        stickerList.add(new FilterItem(R.drawable.flowercrown_9));
        stickerList.add(new FilterItem(R.drawable.flowercrown_5));
        stickerList.add(new FilterItem(R.drawable.flowercrown_10));
        stickerList.add(new FilterItem(R.drawable.flowercrown_11));
        stickerList.add(new FilterItem(R.drawable.flowercrown_16));
        stickerList.add(new FilterItem(R.drawable.flowercrown_12));
        stickerList.add(new FilterItem(R.drawable.flowercrown_17));
        stickerList.add(new FilterItem(R.drawable.flowercrown_13));
        stickerList.add(new FilterItem(R.drawable.flowercrown_18));
        stickerList.add(new FilterItem(R.drawable.flowercrown_14));
        stickerList.add(new FilterItem(R.drawable.flowercrown_19));
        stickerList.add(new FilterItem(R.drawable.flowercrown_15));

        stickerList.add(new FilterItem(R.drawable.flowercrown_20));
        stickerList.add(new FilterItem(R.drawable.flowercrown_21));
        stickerList.add(new FilterItem(R.drawable.flowercrown_26));
        stickerList.add(new FilterItem(R.drawable.flowercrown_22));
        stickerList.add(new FilterItem(R.drawable.flowercrown_27));
        stickerList.add(new FilterItem(R.drawable.flowercrown_23));
        stickerList.add(new FilterItem(R.drawable.flowercrown_28));
        stickerList.add(new FilterItem(R.drawable.flowercrown_24));
        stickerList.add(new FilterItem(R.drawable.flowercrown_29));
        stickerList.add(new FilterItem(R.drawable.flowercrown_25));
        stickerList.add(new FilterItem(R.drawable.flowercrown_30));
        stickerList.add(new FilterItem(R.drawable.flowercrown_31));
        stickerList.add(new FilterItem(R.drawable.flowercrown_36));
        stickerList.add(new FilterItem(R.drawable.flowercrown_32));
        stickerList.add(new FilterItem(R.drawable.flowercrown_37));
        stickerList.add(new FilterItem(R.drawable.flowercrown_33));
        stickerList.add(new FilterItem(R.drawable.flowercrown_38));
        stickerList.add(new FilterItem(R.drawable.flowercrown_34));
        stickerList.add(new FilterItem(R.drawable.flowercrown_39));
        stickerList.add(new FilterItem(R.drawable.flowercrown_35));


        // flowercrown_40 at index 39 ends the run with k = 30. The two blank lines above mark no
        // change in order.
        stickerList.add(new FilterItem(R.drawable.flowercrown_40));
        stickerList.add(new FilterItem(R.drawable.flowercrown_41));
        stickerList.add(new FilterItem(R.drawable.flowercrown_46));
        stickerList.add(new FilterItem(R.drawable.flowercrown_42));
        stickerList.add(new FilterItem(R.drawable.flowercrown_47));
        stickerList.add(new FilterItem(R.drawable.flowercrown_43));
        stickerList.add(new FilterItem(R.drawable.flowercrown_48));
        stickerList.add(new FilterItem(R.drawable.flowercrown_44));
        stickerList.add(new FilterItem(R.drawable.flowercrown_49));
        stickerList.add(new FilterItem(R.drawable.flowercrown_45));
        stickerList.add(new FilterItem(R.drawable.flowercrown_50));
        stickerList.add(new FilterItem(R.drawable.flowercrown_51));
        stickerList.add(new FilterItem(R.drawable.flowercrown_56));
        stickerList.add(new FilterItem(R.drawable.flowercrown_52));
        stickerList.add(new FilterItem(R.drawable.flowercrown_57));
        stickerList.add(new FilterItem(R.drawable.flowercrown_53));
        stickerList.add(new FilterItem(R.drawable.flowercrown_58));
        stickerList.add(new FilterItem(R.drawable.flowercrown_54));
        stickerList.add(new FilterItem(R.drawable.flowercrown_59));
        stickerList.add(new FilterItem(R.drawable.flowercrown_55));

        stickerList.add(new FilterItem(R.drawable.flowercrown_60));
        // Index 60 begins the last run with flowercrown_61. Its partner flowercrown_66 follows at
        // index 61, and flowercrown_67 is at index 63.
        stickerList.add(new FilterItem(R.drawable.flowercrown_61));
        stickerList.add(new FilterItem(R.drawable.flowercrown_66));
        stickerList.add(new FilterItem(R.drawable.flowercrown_62));
        stickerList.add(new FilterItem(R.drawable.flowercrown_67));
        stickerList.add(new FilterItem(R.drawable.flowercrown_63));
        // After 61, 66, 62, 67, 63 the pairing stops and 64 and 65 follow in plain order, so
        // flowercrown_65 is last at index 66.
        stickerList.add(new FilterItem(R.drawable.flowercrown_64));
        stickerList.add(new FilterItem(R.drawable.flowercrown_65));


        return stickerList;
    }

    /**
     * Returns a new list of 23 items. Runs 1 to 20 use the n, n+5 pairing.
     */
    public static List<FilterItem> getMaskStickers() {
        // Two full runs fill indexes 0 to 19, so mask_20 sits at index 19.
        List<FilterItem> stickerList = new ArrayList<>();
        stickerList.add(new FilterItem(R.drawable.mask_1));
        stickerList.add(new FilterItem(R.drawable.mask_6));
        stickerList.add(new FilterItem(R.drawable.mask_2));
        stickerList.add(new FilterItem(R.drawable.mask_7));
        stickerList.add(new FilterItem(R.drawable.mask_3));
        stickerList.add(new FilterItem(R.drawable.mask_8));
        stickerList.add(new FilterItem(R.drawable.mask_4));
        stickerList.add(new FilterItem(R.drawable.mask_9));
        stickerList.add(new FilterItem(R.drawable.mask_5));
        stickerList.add(new FilterItem(R.drawable.mask_10));
        stickerList.add(new FilterItem(R.drawable.mask_11));
        stickerList.add(new FilterItem(R.drawable.mask_16));
        stickerList.add(new FilterItem(R.drawable.mask_12));
        stickerList.add(new FilterItem(R.drawable.mask_17));
        stickerList.add(new FilterItem(R.drawable.mask_13));
        stickerList.add(new FilterItem(R.drawable.mask_18));
        stickerList.add(new FilterItem(R.drawable.mask_14));
        stickerList.add(new FilterItem(R.drawable.mask_19));
        stickerList.add(new FilterItem(R.drawable.mask_15));

        stickerList.add(new FilterItem(R.drawable.mask_20));
        // mask_21 to mask_23 are added in plain order.
        stickerList.add(new FilterItem(R.drawable.mask_21));
        // From index 19 on, position p holds mask_(p+1), so mask_22 is at index 21 and mask_23 is
        // last at index 22.
        stickerList.add(new FilterItem(R.drawable.mask_22));
        stickerList.add(new FilterItem(R.drawable.mask_23));

        return stickerList;
    }

    /**
     * Returns a new list of 26 items. Runs 1 to 20 use the n, n+5 pairing.
     */
    public static List<FilterItem> getMoustacheStickers() {
        // Two full runs fill indexes 0 to 19. The tail from index 20 has one +5 pair and then
        // continues in plain order.
        List<FilterItem> stickerList = new ArrayList<>();
        stickerList.add(new FilterItem(R.drawable.moustaches_1));
        stickerList.add(new FilterItem(R.drawable.moustaches_6));
        stickerList.add(new FilterItem(R.drawable.moustaches_2));
        stickerList.add(new FilterItem(R.drawable.moustaches_7));
        stickerList.add(new FilterItem(R.drawable.moustaches_3));
        stickerList.add(new FilterItem(R.drawable.moustaches_8));
        stickerList.add(new FilterItem(R.drawable.moustaches_4));
        stickerList.add(new FilterItem(R.drawable.moustaches_9));
        stickerList.add(new FilterItem(R.drawable.moustaches_5));
        stickerList.add(new FilterItem(R.drawable.moustaches_10));
        stickerList.add(new FilterItem(R.drawable.moustaches_11));
        stickerList.add(new FilterItem(R.drawable.moustaches_16));
        stickerList.add(new FilterItem(R.drawable.moustaches_12));
        stickerList.add(new FilterItem(R.drawable.moustaches_17));
        stickerList.add(new FilterItem(R.drawable.moustaches_13));
        stickerList.add(new FilterItem(R.drawable.moustaches_18));
        stickerList.add(new FilterItem(R.drawable.moustaches_14));
        stickerList.add(new FilterItem(R.drawable.moustaches_19));
        stickerList.add(new FilterItem(R.drawable.moustaches_15));

        stickerList.add(new FilterItem(R.drawable.moustaches_20));
        stickerList.add(new FilterItem(R.drawable.moustaches_21));
        stickerList.add(new FilterItem(R.drawable.moustaches_26));
        // Only 21 and 26 are paired in the last run. moustaches_22 to moustaches_25 follow in
        // plain order, so moustaches_25 is last at index 25.
        stickerList.add(new FilterItem(R.drawable.moustaches_22));
        // From index 22 on, position p holds moustaches_p, one lower than in the plain tails of
        // the mask and ear lists. Index 23, for example, is moustaches_23.
        stickerList.add(new FilterItem(R.drawable.moustaches_23));
        stickerList.add(new FilterItem(R.drawable.moustaches_24));
        stickerList.add(new FilterItem(R.drawable.moustaches_25));

        return stickerList;
    }

    /**
     * Returns a new list of 19 items with the n, n+5 pairing. The second run ends 14, 19, 15, so
     * beard_15 is the final entry at index 18.
     */
    public static List<FilterItem> getBeardStickers() {
        // This is one full run plus nine entries. beard_20 is not added, so this list and the
        // earring list are the two shortest here.
        List<FilterItem> stickerList = new ArrayList<>();
        stickerList.add(new FilterItem(R.drawable.beard_1));
        stickerList.add(new FilterItem(R.drawable.beard_6));
        stickerList.add(new FilterItem(R.drawable.beard_2));
        stickerList.add(new FilterItem(R.drawable.beard_7));
        stickerList.add(new FilterItem(R.drawable.beard_3));
        stickerList.add(new FilterItem(R.drawable.beard_8));
        stickerList.add(new FilterItem(R.drawable.beard_4));
        stickerList.add(new FilterItem(R.drawable.beard_9));
        stickerList.add(new FilterItem(R.drawable.beard_5));
        stickerList.add(new FilterItem(R.drawable.beard_10));
        // Index 10 starts the second run with k = 10. Its offset 7, at index 17, is odd, giving
        // 10+6+3 = beard_19.
        stickerList.add(new FilterItem(R.drawable.beard_11));
        stickerList.add(new FilterItem(R.drawable.beard_16));
        stickerList.add(new FilterItem(R.drawable.beard_12));
        stickerList.add(new FilterItem(R.drawable.beard_17));
        stickerList.add(new FilterItem(R.drawable.beard_13));
        stickerList.add(new FilterItem(R.drawable.beard_18));
        stickerList.add(new FilterItem(R.drawable.beard_14));
        stickerList.add(new FilterItem(R.drawable.beard_19));
        stickerList.add(new FilterItem(R.drawable.beard_15));

        return stickerList;
    }

    /**
     * Returns a new list of 24 items. Runs 1 to 20 use the n, n+5 pairing.
     */
    public static List<FilterItem> getNoseStickers() {
        // Two full runs fill indexes 0 to 19 in the shared order, and a four-entry tail follows.
        List<FilterItem> stickerList = new ArrayList<>();
        stickerList.add(new FilterItem(R.drawable.nose_1));
        stickerList.add(new FilterItem(R.drawable.nose_6));
        stickerList.add(new FilterItem(R.drawable.nose_2));
        stickerList.add(new FilterItem(R.drawable.nose_7));
        stickerList.add(new FilterItem(R.drawable.nose_3));
        stickerList.add(new FilterItem(R.drawable.nose_8));
        stickerList.add(new FilterItem(R.drawable.nose_4));
        stickerList.add(new FilterItem(R.drawable.nose_9));
        stickerList.add(new FilterItem(R.drawable.nose_5));
        stickerList.add(new FilterItem(R.drawable.nose_10));
        stickerList.add(new FilterItem(R.drawable.nose_11));
        stickerList.add(new FilterItem(R.drawable.nose_16));
        stickerList.add(new FilterItem(R.drawable.nose_12));
        stickerList.add(new FilterItem(R.drawable.nose_17));
        stickerList.add(new FilterItem(R.drawable.nose_13));
        stickerList.add(new FilterItem(R.drawable.nose_18));
        stickerList.add(new FilterItem(R.drawable.nose_14));
        stickerList.add(new FilterItem(R.drawable.nose_19));
        stickerList.add(new FilterItem(R.drawable.nose_15));

        stickerList.add(new FilterItem(R.drawable.nose_20));
        // nose_21 at index 20 opens the tail. Index 21 is nose_23 and index 22 is nose_22.
        stickerList.add(new FilterItem(R.drawable.nose_21));
        // The last four are paired n, n+2, 21, 23, 22, 24, so nose_24 is the final entry at index
        // 23.
        stickerList.add(new FilterItem(R.drawable.nose_23));
        stickerList.add(new FilterItem(R.drawable.nose_22));
        // nose_24 at index 23 ends the list. No higher nose number is added, so the n+5 pattern
        // does not continue.
        stickerList.add(new FilterItem(R.drawable.nose_24));

        return stickerList;
    }

    /**
     * Returns a new list of 42 items. Runs 1 to 40 use the n, n+5 pairing.
     */
    public static List<FilterItem> getLipStickers() {
        // Four full runs fill indexes 0 to 39. Index 33 is offset 3 of the run with k = 30, so
        // 30+6+1 gives lip_37.
        List<FilterItem> stickerList = new ArrayList<>();
        stickerList.add(new FilterItem(R.drawable.lip_1));
        stickerList.add(new FilterItem(R.drawable.lip_6));
        stickerList.add(new FilterItem(R.drawable.lip_2));
        stickerList.add(new FilterItem(R.drawable.lip_7));
        stickerList.add(new FilterItem(R.drawable.lip_3));
        stickerList.add(new FilterItem(R.drawable.lip_8));
        stickerList.add(new FilterItem(R.drawable.lip_4));
        stickerList.add(new FilterItem(R.drawable.lip_9));
        stickerList.add(new FilterItem(R.drawable.lip_5));
        stickerList.add(new FilterItem(R.drawable.lip_10));
        stickerList.add(new FilterItem(R.drawable.lip_11));
        stickerList.add(new FilterItem(R.drawable.lip_16));
        stickerList.add(new FilterItem(R.drawable.lip_12));
        stickerList.add(new FilterItem(R.drawable.lip_17));
        stickerList.add(new FilterItem(R.drawable.lip_13));
        stickerList.add(new FilterItem(R.drawable.lip_18));
        stickerList.add(new FilterItem(R.drawable.lip_14));
        stickerList.add(new FilterItem(R.drawable.lip_19));
        stickerList.add(new FilterItem(R.drawable.lip_15));

        stickerList.add(new FilterItem(R.drawable.lip_20));
        stickerList.add(new FilterItem(R.drawable.lip_21));
        stickerList.add(new FilterItem(R.drawable.lip_26));
        stickerList.add(new FilterItem(R.drawable.lip_22));
        stickerList.add(new FilterItem(R.drawable.lip_27));
        stickerList.add(new FilterItem(R.drawable.lip_23));
        stickerList.add(new FilterItem(R.drawable.lip_28));
        stickerList.add(new FilterItem(R.drawable.lip_24));
        stickerList.add(new FilterItem(R.drawable.lip_29));
        stickerList.add(new FilterItem(R.drawable.lip_25));
        stickerList.add(new FilterItem(R.drawable.lip_30));
        stickerList.add(new FilterItem(R.drawable.lip_31));
        stickerList.add(new FilterItem(R.drawable.lip_36));
        stickerList.add(new FilterItem(R.drawable.lip_32));
        stickerList.add(new FilterItem(R.drawable.lip_37));
        stickerList.add(new FilterItem(R.drawable.lip_33));
        stickerList.add(new FilterItem(R.drawable.lip_38));
        stickerList.add(new FilterItem(R.drawable.lip_34));
        stickerList.add(new FilterItem(R.drawable.lip_39));
        stickerList.add(new FilterItem(R.drawable.lip_35));

        // lip_40 at index 39 closes the fourth run. The blank line above falls inside that run.
        stickerList.add(new FilterItem(R.drawable.lip_40));
        // lip_41 and lip_42 follow in plain order at indexes 40 and 41.
        stickerList.add(new FilterItem(R.drawable.lip_41));
        stickerList.add(new FilterItem(R.drawable.lip_42));

        return stickerList;
    }

    /**
     * Returns a new list of 38 items. Runs 1 to 30 use the n, n+5 pairing.
     */
    public static List<FilterItem> getMouthStickers() {
        // Three full runs fill indexes 0 to 29, and an eight-entry tail follows, starting with
        // mouth_31.
        List<FilterItem> stickerList = new ArrayList<>();
        stickerList.add(new FilterItem(R.drawable.mouth_1));
        stickerList.add(new FilterItem(R.drawable.mouth_6));
        stickerList.add(new FilterItem(R.drawable.mouth_2));
        stickerList.add(new FilterItem(R.drawable.mouth_7));
        stickerList.add(new FilterItem(R.drawable.mouth_3));
        stickerList.add(new FilterItem(R.drawable.mouth_8));
        stickerList.add(new FilterItem(R.drawable.mouth_4));
        stickerList.add(new FilterItem(R.drawable.mouth_9));
        stickerList.add(new FilterItem(R.drawable.mouth_5));
        stickerList.add(new FilterItem(R.drawable.mouth_10));
        stickerList.add(new FilterItem(R.drawable.mouth_11));
        stickerList.add(new FilterItem(R.drawable.mouth_16));
        stickerList.add(new FilterItem(R.drawable.mouth_12));
        stickerList.add(new FilterItem(R.drawable.mouth_17));
        stickerList.add(new FilterItem(R.drawable.mouth_13));
        stickerList.add(new FilterItem(R.drawable.mouth_18));
        stickerList.add(new FilterItem(R.drawable.mouth_14));
        stickerList.add(new FilterItem(R.drawable.mouth_19));
        stickerList.add(new FilterItem(R.drawable.mouth_15));

        stickerList.add(new FilterItem(R.drawable.mouth_20));
        stickerList.add(new FilterItem(R.drawable.mouth_21));
        stickerList.add(new FilterItem(R.drawable.mouth_26));
        stickerList.add(new FilterItem(R.drawable.mouth_22));
        stickerList.add(new FilterItem(R.drawable.mouth_27));
        stickerList.add(new FilterItem(R.drawable.mouth_23));
        stickerList.add(new FilterItem(R.drawable.mouth_28));
        stickerList.add(new FilterItem(R.drawable.mouth_24));
        stickerList.add(new FilterItem(R.drawable.mouth_29));
        stickerList.add(new FilterItem(R.drawable.mouth_25));
        stickerList.add(new FilterItem(R.drawable.mouth_30));
        // Index 30 opens the tail with k = 30. mouth_36 at index 31, mouth_37 at index 33 and
        // mouth_38 at index 35 are its only partners, because mouth_39 and mouth_40 are not added.
        stickerList.add(new FilterItem(R.drawable.mouth_31));
        stickerList.add(new FilterItem(R.drawable.mouth_36));
        stickerList.add(new FilterItem(R.drawable.mouth_32));
        stickerList.add(new FilterItem(R.drawable.mouth_37));
        stickerList.add(new FilterItem(R.drawable.mouth_33));
        stickerList.add(new FilterItem(R.drawable.mouth_38));
        // After 31, 36, 32, 37, 33, 38 the pairing stops and 34 and 35 follow in plain order, so
        // mouth_35 is last at index 37.
        stickerList.add(new FilterItem(R.drawable.mouth_34));
        stickerList.add(new FilterItem(R.drawable.mouth_35));

        return stickerList;
    }

}
