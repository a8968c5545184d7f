package com.iflytek.storage.db.entity;

/**
 * Base of the classes whose fields are stored as the rows of a table (see Table and Column).
 */
public class BaseEntity {
}
