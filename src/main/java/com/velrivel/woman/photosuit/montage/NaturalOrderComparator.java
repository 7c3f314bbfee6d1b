package com.velrivel.woman.photosuit.montage;

import java.math.BigInteger;
import java.util.Comparator;
import java.util.regex.Matcher;

/**
 * Orders names run by run, with BaseActivity.splitter: digit runs by value, other runs as text, so
 * "2.png" comes before "10.png".
 */
class NaturalOrderComparator implements Comparator<String> {
    final BaseActivity activity;

    NaturalOrderComparator(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(String first, String second) {
        Matcher firstRuns = activity.splitter.matcher(first);
        Matcher secondRuns = activity.splitter.matcher(second);
        while (firstRuns.find()) {
            if (!secondRuns.find()) {
                return 1;
            }
            String a = firstRuns.group();
            String b = secondRuns.group();
            int result;
            if (Character.isDigit(a.charAt(0)) && Character.isDigit(b.charAt(0))) {
                result = new BigInteger(a).compareTo(new BigInteger(b));
            } else {
                result = a.compareTo(b);
            }
            if (result != 0) {
                return result;
            }
        }
        // The name that ran out of runs first comes first; with equal runs, the shorter one.
        return secondRuns.find() ? -1 : first.length() - second.length();
    }
}
