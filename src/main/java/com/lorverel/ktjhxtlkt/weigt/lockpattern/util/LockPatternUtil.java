package com.lorverel.ktjhxtlkt.weigt.lockpattern.util;

import com.lorverel.ktjhxtlkt.weigt.lockpattern.widget.LockPatternView;

import java.util.List;

public class LockPatternUtil {

    /**
     * Each cell becomes its number row * 3 + column (0-8), in order: top-left, top-middle,
     * middle gives "014". A null pattern gives "".
     */
    public static String patternToString(List<LockPatternView.Cell> pattern) {
        if (pattern == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (LockPatternView.Cell cell : pattern) {
            sb.append(cell.getRow() * 3 + cell.getColumn());
        }
        return sb.toString();
    }
}
