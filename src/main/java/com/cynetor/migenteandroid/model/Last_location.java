package com.cynetor.migenteandroid.model;

/**
 * Holder for the last_location object the server may send with a user. No key of it is read by the
 * app, so it keeps none.
 */
public class Last_location {
}
