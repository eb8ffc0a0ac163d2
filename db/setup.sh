#!/usr/bin/env bash
# Makes the database of persistence unit "kuzumeji" ready on localhost, and may be run again:
# installs Debian's PostgreSQL if it is missing, starts the cluster, and creates the role and
# database kuzumeji (password kuzumeji) with the schemas e and r, which Hibernate does not create.
set -euo pipefail
if ! compgen -G '/usr/lib/postgresql/*/bin/postgres' >/dev/null; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
read -r version cluster _ < <(pg_lsclusters -h | head -n 1) || true
if [ -z "${version:-}" ]; then
    version=$(ls /usr/lib/postgresql | sort -V | tail -n 1)
    cluster=main
    pg_createcluster "$version" "$cluster"
fi
pg_ctlcluster "$version" "$cluster" status >/dev/null 2>&1 || pg_ctlcluster "$version" "$cluster" start
as_postgres() { (cd / && PGOPTIONS='-c client_min_messages=warning' runuser -u postgres -- psql -v ON_ERROR_STOP=1 -q "$@"); }
as_postgres <<'SQL'
SELECT 'CREATE ROLE kuzumeji LOGIN PASSWORD ''kuzumeji'''
    WHERE NOT EXISTS (SELECT FROM pg_roles WHERE rolname = 'kuzumeji') \gexec
SELECT 'CREATE DATABASE kuzumeji OWNER kuzumeji'
    WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = 'kuzumeji') \gexec
SQL
as_postgres -d kuzumeji -c 'CREATE SCHEMA IF NOT EXISTS e AUTHORIZATION kuzumeji' \
    -c 'CREATE SCHEMA IF NOT EXISTS r AUTHORIZATION kuzumeji'
