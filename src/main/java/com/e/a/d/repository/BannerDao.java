package com.e.a.d.repository;

/**
 * Declares no methods; callers cast to BannerDaoImpl to reach the queries.
 */
public interface BannerDao {
}
