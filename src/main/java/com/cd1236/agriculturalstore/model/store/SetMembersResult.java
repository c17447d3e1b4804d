/*
 * Three string fields, uid, id and judgment, with no behavior.
 */
package com.cd1236.agriculturalstore.model.store;

public class SetMembersResult {

    public String uid;
    public String id;
    public String judgment;
}
