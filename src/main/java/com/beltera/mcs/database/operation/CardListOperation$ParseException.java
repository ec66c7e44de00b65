package com.beltera.mcs.database.operation;

public class CardListOperation$ParseException extends RuntimeException {
}
