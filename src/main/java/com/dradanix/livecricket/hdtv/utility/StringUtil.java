package com.dradanix.livecricket.hdtv.utility;

import android.animation.FloatEvaluator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * String helpers for animations, logging, and view inflation.
 */
public class StringUtil {
    /** Linear interpolation helper for float values. */
    public static float interpolateFloat(final float endValue, @NonNull final FloatEvaluator evaluator, final float fraction, @NonNull final Number startValue) {
        // The evaluator decides the interpolation; a plain FloatEvaluator gives start + fraction *
        // (end - start), e.g. start 10, end 20, fraction 0.25 gives 12.5. Fractions outside 0..1
        // extrapolate rather than clamp.
        return evaluator.evaluate(fraction, startValue, Float.valueOf(endValue)).floatValue();
    }

    /** Applies scale and offset to a start position. */
    public static int scaleAndOffset(final int startValue, final int scale, final int denominator, final int offset) {
        // Multiplication happens before division so integer truncation applies once; e.g. 7 * 3 /
        // 2 + 1 gives 11, whereas 7 / 2 * 3 + 1 would give 10. The product can overflow int, and a
        // zero denominator throws ArithmeticException.
        return (startValue * scale) / denominator + offset;
    }

    /** Returns text length with extra offset. */
    public static int textLengthPlus(final Object value, final int offset) {
        // String.valueOf turns null into "null", so a null value counts as length 4 instead of
        // throwing.
        return String.valueOf(value).length() + offset;
    }

    /** Inflates a view layout from a fragment context. */
    @NonNull
    public static View inflateLayout(@NonNull final Fragment fragment, final int layoutId, final ViewGroup container, final boolean attachToRoot) {
        // getActivity() is null when the fragment is not attached, and LayoutInflater.from then
        // fails, so call this only while the fragment is attached.
        return LayoutInflater.from(fragment.getActivity()).inflate(layoutId, container, attachToRoot);
    }

    /** Builds a simple "prefix + number" string. */
    @NonNull
    public static String buildString(final int capacity, @NonNull final String prefix, final int value) {
        // The capacity only presizes the buffer; a result longer than it still grows the builder
        // and is never truncated.
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /** Builds a string from two prefix/number pairs. */
    @NonNull
    public static String buildMixedString(final int capacity, @NonNull final String prefixA, final int valueA, @NonNull final String prefixB, final int valueB) {
        return new StringBuilder(capacity).append(prefixA).append(valueA).append(prefixB).append(valueB).toString();
    }

    /** Builds a string from two string parts. */
    @NonNull
    public static String buildTwoStrings(final int capacity, @NonNull final String firstPart, @NonNull final String secondPart) {
        return new StringBuilder(capacity).append(firstPart).append(secondPart).toString();
    }

    /** Builds a string from three parts. */
    @NonNull
    public static String buildThreeStrings(final int capacity, @NonNull final String firstPart, @NonNull final String secondPart, @NonNull final String thirdPart) {
        return new StringBuilder(capacity).append(firstPart).append(secondPart).append(thirdPart).toString();
    }

    /** Appends class name plus suffix to a StringBuilder. */
    @NonNull
    public static String appendClassName(@NonNull final Class<?> value, @NonNull final StringBuilder builder, @NonNull final String suffix) {
        // This mutates the caller's builder, so text already in it stays at the front of the
        // returned string and the builder keeps the appended parts afterwards.
        builder.append(value.getName());
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends an object's class name plus suffix to a StringBuilder. */
    @NonNull
    public static String appendObjectClassName(@NonNull final Object value, @NonNull final StringBuilder builder, @NonNull final String suffix) {
        builder.append(value.getClass().getName());
        builder.append(suffix);
        return builder.toString();
    }

    /** Concatenates a string with an int. */
    @NonNull
    public static String concatInt(@NonNull final String prefix, final int value) {
        return prefix + value;
    }

    /** Concatenates a string with an object. */
    @NonNull
    public static String concatObject(@NonNull final String prefix, final Object value) {
        // String concatenation renders a null value as "null" rather than throwing.
        return prefix + value;
    }

    /** Concatenates a string, an object, and a suffix. */
    @NonNull
    public static String concatWithObject(@NonNull final String prefix, final Object value, @NonNull final String suffix) {
        return prefix + value + suffix;
    }

    /** Concatenates two strings. */
    @NonNull
    public static String concatStrings(@NonNull final String first, @NonNull final String second) {
        return first + second;
    }

    /** Concatenates three strings. */
    @NonNull
    public static String concatThreeStrings(@NonNull final String first, @NonNull final String second, @NonNull final String third) {
        return first + second + third;
    }

    /** Returns a message with id, name, status, and suffix. */
    @NonNull
    public static String appendEnumDetails(@NonNull final StringBuilder builder, final int id, @NonNull final String name, @NonNull final Enum<?> status, final char suffix) {
        // The parts are appended with no separators, so id 3, name "A" and status DONE read
        // "3ADONE" unless the caller puts separators into name or suffix.
        builder.append(id).append(name).append(status.name()).append(suffix);
        return builder.toString();
    }

    /** Appends value and suffix to a StringBuilder. */
    @NonNull
    public static String appendObjectTo(@NonNull final StringBuilder builder, final Object value, @NonNull final String suffix) {
        // A null value is appended as the text "null".
        builder.append(value).append(suffix);
        return builder.toString();
    }

    /** Appends two strings into a StringBuilder. */
    @NonNull
    public static String appendStrings(@NonNull final StringBuilder builder, @NonNull final String first, @NonNull final String second) {
        builder.append(first).append(second);
        return builder.toString();
    }

    /** Builds a StringBuilder with four string parts. */
    @NonNull
    public static StringBuilder newBuilderWithParts(final int capacity, @NonNull final String part1, @NonNull final String part2, @NonNull final String part3, @NonNull final String part4) {
        return new StringBuilder(capacity).append(part1).append(part2).append(part3).append(part4);
    }

    /** Builds a StringBuilder for a prefix. */
    @NonNull
    public static StringBuilder newBuilder(@NonNull final String prefix) {
        return new StringBuilder().append(prefix);
    }

    /** Builds a StringBuilder with prefix, int, and suffix. */
    @NonNull
    public static StringBuilder newBuilderWithInt(@NonNull final String prefix, final int value, @NonNull final String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** Appends class name, separator, identity hash, and suffix to a StringBuilder. */
    public static void appendIdentityHash(@NonNull final Class<?> value, @NonNull final StringBuilder builder, final char symbol, @NonNull final Object hashSource, @NonNull final String suffix) {
        builder.append(value.getName());
        builder.append(symbol);
        // The identity hash is written in hex with no padding, so its width varies and it is not
        // guaranteed to differ between objects.
        builder.append(Integer.toHexString(System.identityHashCode(hashSource)));
        builder.append(suffix);
    }

    /** Logs an exception message built in a StringBuilder. */
    public static void logException(@NonNull final Exception error, @NonNull final StringBuilder builder, @NonNull final String tag) {
        // The builder already holds the message prefix; the exception's toString is appended last
        // and the stack trace is not logged.
        builder.append(error.toString());
        Log.e(tag, builder.toString());
    }

    /** Builds a StringBuilder for prefix, object, and suffix. */
    @NonNull
    public static StringBuilder newBuilderWithObject(@NonNull final String prefix, final Object value, @NonNull final String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** Builds a StringBuilder with two string parts. */
    @NonNull
    public static StringBuilder newBuilderPair(@NonNull final String first, @NonNull final String second) {
        return new StringBuilder().append(first).append(second);
    }

    /** Builds a StringBuilder with three string parts. */
    @NonNull
    public static StringBuilder newBuilderTriple(@NonNull final String first, @NonNull final String second, @NonNull final String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /** Logs a verbose message with an object value. */
    public static void logVerbose(@NonNull final String prefix, final Object value, @NonNull final String tag) {
        // The text is concatenated before Log.v is called, so the cost is paid even when verbose
        // logging is filtered out.
        Log.v(tag, prefix + value);
    }

    /** Shifts a value by a base, scales it by a factor, and adds an offset. */
    public static float scaleOffsetFloat(final float startValue, final float base, final float factor, final float offset) {
        // The base is subtracted before scaling, so a startValue equal to base always yields
        // exactly offset; e.g. (5 - 2) * 4 + 1 = 13.
        return (startValue - base) * factor + offset;
    }
}
