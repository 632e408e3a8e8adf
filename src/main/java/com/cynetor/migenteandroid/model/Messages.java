/*
 * Holds one message with its timestamps as strings, sender and receiver ids as ints, text, name,
 * image, and a few int and boolean flags. Setters store values as given; unset ints read 0, unset
 * strings null and the two booleans false.
 */
package com.cynetor.migenteandroid.model;

public class Messages {
    private String updatedAt;
    private String deletedAt;

    /**
     * An int flag, not a boolean, so any integer is accepted; no range is enforced here.
     */
    private int is_ignored;

    private int target_user;

    private String text;

    private String createdAt;

    /**
     * id and msg_id are separate ints with their own accessors, and nothing here links them.
     */
    private int id;

    private String name;

    private int to_user_id;

    /**
     * Stored as text like createdAt, updatedAt and deletedAt; none of them is parsed.
     */
    private String time_sent;

    /**
     * An int like is_ignored, so values other than 0 and 1 are kept unchanged.
     */
    private int is_read;

    private int from_user_id;

    private String image;

    private int msg_id;
    /**
     * Package-private. Its accessors are isTempView and setTempView, and the setter drops the is
     * prefix.
     */
    boolean isTempView;

    public boolean isShowtik() {
        return showtik;
    }

    public void setShowtik(boolean showtik) {
        this.showtik = showtik;
    }

    /**
     * Declared after its accessors, which Java allows since field order does not affect them; it
     * defaults to false.
     */
    private boolean showtik;

    public int getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(int msg_id) {
        this.msg_id = msg_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTime_sent() {
        return time_sent;
    }

    public void setTime_sent(String time_sent) {
        this.time_sent = time_sent;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTarget_user() {
        return target_user;
    }

    public void setTarget_user(int target_user) {
        this.target_user = target_user;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIs_ignored() {
        return is_ignored;
    }

    public void setIs_ignored(int is_ignored) {
        this.is_ignored = is_ignored;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(int from_user_id) {
        this.from_user_id = from_user_id;
    }

    public boolean isTempView() {
        return isTempView;
    }

    public void setTempView(boolean tempView) {
        isTempView = tempView;
    }
}
