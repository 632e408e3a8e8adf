package com.cynetor.migenteandroid.model;

/**
 * The user's quick notes; the server lists them under the messages key, the same shape as a chat's
 * message list.
 */
public class QuickNoteData extends MessageListData {
}
