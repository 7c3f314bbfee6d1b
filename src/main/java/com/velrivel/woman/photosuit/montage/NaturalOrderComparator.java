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
        while (firstRuns.find() && secondRuns.find()) {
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
        // One name ran out of runs first: the shorter one comes first.
        return first.length() - second.length();
    }
}
