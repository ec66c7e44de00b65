/*
 * Stand-in for the host banking library's MessageOfTheDayUtils: the bank's message of the day (its
 * title and its text, in HTML) that the login screen offers; "" until the bank's set-up gives one.
 */
package com.banking.bankinglibrary.utils;

public final class MessageOfTheDayUtils {

    private static volatile String title = "";
    private static volatile String message = "";

    private MessageOfTheDayUtils() {
    }

    public static void setMessageOfTheDay(String newTitle, String newMessage) {
        title = newTitle == null ? "" : newTitle;
        message = newMessage == null ? "" : newMessage;
    }

    public static String getMessageOfTheDayTitle() {
        return title;
    }

    public static String getMessageOfTheDay() {
        return message;
    }
}
