package com.cynetor.migenteandroid.model;

/**
 * The user who sent a like. An author is a user, so it reuses the user fields; the screens read its
 * name and profile images.
 */
public class Author extends UserData {
}
