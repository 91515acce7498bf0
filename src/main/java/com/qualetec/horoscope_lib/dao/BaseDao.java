package com.qualetec.horoscope_lib.dao;

import com.bravalia.qualetec.dailyshare.data.model.response.Data;

import java.util.List;

/**
 * Queries of CategoryStatusBeen; CategoryStatusDaoImpl holds them.
 */
public interface BaseDao {
    List<Data> getByLanguage(String language);

    void insertAll(List<Data> list);
}
