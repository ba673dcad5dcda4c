-- Test database of the JDBC import: two schemas, three tables with primary keys,
-- a foreign key, an index and a view.
DROP SCHEMA IF EXISTS shop CASCADE;
DROP SCHEMA IF EXISTS hr CASCADE;
CREATE SCHEMA shop;
CREATE SCHEMA hr;
CREATE TABLE shop.customer (
  id serial PRIMARY KEY,
  name varchar(40) NOT NULL,
  vip boolean,
  note text
);
COMMENT ON TABLE shop.customer IS 'Buyers';
CREATE TABLE shop.orders (
  order_no integer,
  line_no smallint,
  customer_id integer NOT NULL REFERENCES shop.customer (id) ON DELETE CASCADE,
  amount numeric(10,2),
  created date,
  CONSTRAINT orders_pk PRIMARY KEY (order_no, line_no)
);
CREATE INDEX orders_created_idx ON shop.orders (created DESC);
CREATE VIEW shop.big_orders AS SELECT order_no, amount FROM shop.orders WHERE amount > 100;
CREATE TABLE hr.employee (
  emp_id bigint PRIMARY KEY,
  full_name varchar(80)
);
CREATE PROCEDURE shop.order_total(p_order integer, INOUT p_total numeric) AS
  'SELECT sum(amount) FROM shop.orders WHERE order_no = p_order' LANGUAGE sql;
