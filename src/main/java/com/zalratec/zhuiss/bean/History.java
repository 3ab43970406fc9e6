package com.zalratec.zhuiss.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One search word kept in the search history, in the same database as BookShelf.
 */
@Entity
public class History {
    @Id(autoincrement = true)
    private Long id;
    private String name;

    @Generated
    public History(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Generated
    public History() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
