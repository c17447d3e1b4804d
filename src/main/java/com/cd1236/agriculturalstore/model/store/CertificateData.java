/*
 * Groups three Certificate sections, qualification, identity and license, in one object.
 */
package com.cd1236.agriculturalstore.model.store;

public class CertificateData {

    public Certificate qualification;
    public Certificate identity;
    public Certificate license;


}
