package com.ci.svam.appsapis.repository;

public class JpaRepository<T1, T2> {
}
