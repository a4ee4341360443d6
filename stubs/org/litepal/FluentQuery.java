// Stands in for LitePal (org.litepal.guolindev:core) FluentQuery: where/order, then find on a model class.
package org.litepal;

import org.litepal.crud.ModelTable;

import java.util.List;

public class FluentQuery {
    private String[] conditions = new String[0];
    private String orderBy;

    /** LitePal style: a where clause with ? marks, then its values. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return ModelTable.of(modelClass).query(modelClass, conditions, orderBy, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = ModelTable.of(modelClass).query(modelClass, conditions, orderBy, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
