/*
 * Holds a person's contact details, company, status and pid as strings, with carea as a list of
 * strings.
 */
package com.cd1236.agriculturalstore.model.store;

import java.util.List;

public class StoreInData {
    public String mobile;
    public String caddress;
    public String id;
    public String realname;
    public String judgment;
    public String status;
    public String company;
    public String pid;
    public List<String> carea;
}
