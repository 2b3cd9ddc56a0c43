package com.brimevex.carrental.db.entity;

/**
 * A row of the test table; only its key.
 */
public class TestData {
    private Long id;

    public TestData(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
